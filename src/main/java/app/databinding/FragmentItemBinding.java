/*
 * Abstract data binding for an item screen with an avatar, a RecyclerView, an included header
 * binding, four text views and an icon. The static inflate methods inflate LayoutIds.fragmentItem
 * through ViewDataBinding and cast the result, and the concrete subclass fills in the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonTopBackBinding;
import app.home.LayoutIds;

public abstract class FragmentItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView avatar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CommonTopBackBinding refreshHeader;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView icon;

    /**
     * The first TextView goes to titleText and the other three, in order, to subtitleText,
     * timeText and countText, so a subclass must pass the views in exactly this order.
     */
    public FragmentItemBinding(Object object, View view, int n, TextView textView, CommonTopBackBinding commonTopBackBinding, ImageView imageView, ImageFilterView imageFilterView, RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4) {
        super(object, view, n);
        this.titleText = textView;
        this.refreshHeader = commonTopBackBinding;
        this.icon = imageView;
        this.avatar = imageFilterView;
        this.recyclerView = recyclerView;
        this.subtitleText = textView2;
        this.timeText = textView3;
        this.countText = textView4;
    }
    @NonNull
    public static FragmentItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the app-wide default DataBindingComponent, which DataBindingUtil returns as null if
        // none was set.
        return FragmentItemBinding.inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentItemBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller has to add getRoot() to
        // a parent itself.
        return (FragmentItemBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragmentItem, null, false, dataBindingComponent);
    }

}
