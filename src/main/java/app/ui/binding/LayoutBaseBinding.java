/*
 * Abstract base for the data-binding class of the layout_base layout. It keeps the content
 * container, the included top bar, an image, a list and two texts as final fields set once in the
 * constructor, with the list and both texts each under two names. The static inflate methods
 * inflate that layout without a parent and cast the result, so they succeed only when the binding
 * produced for the layout extends this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonTopBackBinding;
import app.ids.LayoutIds;

public abstract class LayoutBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView filterImage;

    @NonNull
    public final RecyclerView itemList;
    /**
     * Same RecyclerView object as itemList; titleText and subtitleText pair with primaryText and
     * secondaryText in the same way.
     */
    public final RecyclerView listView;

    @NonNull
    public final TextView primaryText;
    public final TextView titleText;

    @NonNull
    public final TextView secondaryText;
    public final TextView subtitleText;

    @NonNull
    public final CommonTopBackBinding topBar;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Only the first three arguments go to ViewDataBinding; the views are just stored, so passing
     * them in the wrong order swaps which field names point at which views.
     */
    public LayoutBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, CommonTopBackBinding topBar, ImageFilterView imageFilterView, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = constraintLayout;
        this.topBar = topBar;
        this.filterImage = imageFilterView;
        this.itemList = recyclerView;
        this.listView = recyclerView;
        this.primaryText = textView;
        this.titleText = textView;
        this.secondaryText = textView2;
        this.subtitleText = textView2;
    }

    @NonNull
    public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, which may be null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // null parent and false keep the view detached; the caller must add getRoot() to a
        // hierarchy.
        return (LayoutBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_base, null, false, dataBindingComponent);
    }
}
