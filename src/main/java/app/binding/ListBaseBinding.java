/*
 * Holds a RecyclerView and three TextViews of a list layout and inflates that layout from
 * CommonLayoutIds.listLayout. inflate(inflater) adds the default binding component and calls the
 * two-argument form. That form inflates with no parent and without attaching, so the caller must
 * add the returned root to a container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.CommonLayoutIds;

public abstract class ListBaseBinding extends ViewDataBinding  {

    public final RecyclerView listView;
    public final TextView primaryText;
    public final TextView tvCancel;
    public final TextView secondaryText;
    public final TextView tvSure;
    public final TextView tertiaryText;

    public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listView
        , TextView primaryText
        , TextView secondaryText
        , TextView tertiaryText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.primaryText = primaryText;
        // tvCancel and tvSure are second names for primaryText and secondaryText, not extra views.
        // Text or visibility set through one name shows through the other.
        this.tvCancel = primaryText;
        this.secondaryText = secondaryText;
        this.tvSure = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    public static ListBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListBaseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ListBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.listLayout, null, false, bindingComponent);
    }
}
