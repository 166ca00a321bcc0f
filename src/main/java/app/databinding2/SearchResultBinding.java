/*
 * Abstract binding for the search_result layout. It holds the included top-back binding and a
 * RecyclerView, with rvImage holding that same RecyclerView under a second name. The static
 * inflate methods create it through inflateInternal with no parent; the one-argument form uses the
 * default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonTopBackBinding;
import calendar.LayoutRes;

public abstract class SearchResultBinding extends ViewDataBinding {

    /**
     * A binding for the included layout rather than a view; its own views are reached through it.
     */
    public final CommonTopBackBinding topBackBinding;
    public final RecyclerView recyclerView;

    /** The list under the name the cloud image set screen uses. */
    public final RecyclerView rvImage;

    public SearchResultBinding(Object o, View root, int layoutId
            , CommonTopBackBinding topBackBinding
            , RecyclerView recyclerView) {
        super(o, root, layoutId);
        this.topBackBinding = topBackBinding;
        this.recyclerView = recyclerView;
        // recyclerView and rvImage are one object, so an adapter or layout manager set through
        // either name is seen through both.
        this.rvImage = recyclerView;
    }

    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component, which is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater, Object dataBindingComponent) {
        // Null parent and false: the root is returned unattached and the caller adds it to a
        // container.
        return (SearchResultBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.search_result
                , null, false, dataBindingComponent);
    }

}
