/*
 * Abstract holder for the views of the item_placard_list layout. A subclass passes an image view
 * and four text views from its slot array, and the constructor keeps them as public final fields.
 * The static inflate overloads chain down to the four-argument form, which inflates that layout
 * through ViewDataBinding.inflateInternal; the shorter forms supply no parent, no attaching and
 * DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import calendar.LayoutRes;

/**
 * Holds the bound views of the layout that TextStatsBinding maps; subclasses pass them in this order.
 */
public abstract class StatsBaseBinding extends ViewDataBinding  {

    public final ImageView imageView;
    public final TextView titleText;
    public final TextView extraText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView hintText;
    public final TextView unitText;
    public final TextView tvDelete;

    public StatsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView titleText
        , TextView extraText
        , TextView subtitleText
        , TextView valueText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.extraText = extraText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        // hintText, unitText and tvDelete get no views of their own: they refer to the same
        // objects as extraText, subtitleText and titleText, so text set through one name shows
        // through its pair.
        this.hintText = extraText;
        this.unitText = subtitleText;
        this.tvDelete = titleText;
    }

    public static StatsBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static StatsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static StatsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only when the binding created for item_placard_list is a
        // StatsBaseBinding subclass.
        return (StatsBaseBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.item_placard_list, root, attachToRoot, bindingComponent);
    }
}
