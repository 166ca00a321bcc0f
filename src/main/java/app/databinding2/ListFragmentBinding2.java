/*
 * Holds typed references to a list screen's RecyclerView, empty-state text and divider. They are
 * set once by a subclass constructor, which also passes the number of observed local fields to the
 * base binding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListFragmentBinding2 extends ViewDataBinding {
    // views
    public final android.view.View divider;
    public final android.widget.TextView emptyText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ListFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView emptyText
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }
}
