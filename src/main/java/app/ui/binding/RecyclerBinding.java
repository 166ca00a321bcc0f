/*
 * Abstract data binding for a list screen, holding its title, subtitle, empty-state text and
 * RecyclerView as final fields for subclasses to supply.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order (empty, subtitle, list, title) differs from field order, and subclasses must
     * pass views in this order.
     */
    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyText
        , TextView subtitleText
        , RecyclerView itemList
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
        this.titleText = titleText;
    }

}
