/*
 * Abstract data-binding base for LayoutRes.item_common_select_class holding a TextView and an
 * ImageView supplied by its subclass. The inflate overloads default the parent to null, the attach
 * flag to false and the component to DataBindingUtil's default, then cast what
 * ViewDataBinding.inflateInternal returns.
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
 * Holds the views of the layout its subclass binds.
 */
public abstract class RowItemBaseBinding extends ViewDataBinding  {

    public final TextView nameText;
    public final ImageView checkImage;

    public RowItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , ImageView checkImage
        ) {
        // Base set-up comes before the two views are stored, in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.checkImage = checkImage;
    }

    public static RowItemBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static RowItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast needs the mapper's binding for this layout to extend this type.
     */
    public static RowItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RowItemBaseBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.item_common_select_class, root, attachToRoot, bindingComponent);
    }
}
