/*
 * Declares the title text and chart view of the class chart item layout and inflates that layout
 * by id through the data binding runtime. The inflate overloads chain in three steps: no parent
 * and no attach first, then the default binding component, then inflateInternal, whose result is
 * cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

import app.base.CommonLayoutIds;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class ItemChartClassBaseBinding extends ViewDataBinding  {

    public final TextView titleText;
    public final AAChartView chartView;

    public ItemChartClassBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , AAChartView chartView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.chartView = chartView;
    }

    public static ItemChartClassBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ItemChartClassBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChartClassBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only when the binding made for this layout id extends this class;
        // otherwise a ClassCastException is thrown.
        return (ItemChartClassBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.ITEM_CHART_CLASS, root, attachToRoot, bindingComponent);
    }
}
