/*
 * Holds typed references to a header screen's back button, avatar image and list, plus the binding
 * of an included top bar layout, and inflates that layout through the data binding runtime. Both
 * inflate overloads reach inflateInternal with the item header layout id, no parent and no
 * attachment, so the returned root has no parent until the caller adds it. Because topBar is
 * itself a binding, subclasses can invalidate and run it along with their own work.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonTopBackBinding;
import app.ids.LayoutIds;

public abstract class ItemHeaderBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final ImageFilterView avatarImage;

    @NonNull
    public final CommonTopBackBinding topBar;

    @NonNull
    public final RecyclerView itemList;

    public ItemHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                        @NonNull AppCompatImageView backButton,
                                        @NonNull ImageFilterView avatarImage,
                                        @NonNull CommonTopBackBinding topBar,
                                        @NonNull RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.avatarImage = avatarImage;

        this.topBar = topBar;

        this.itemList = itemList;

    }


    public static ItemHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHeaderBinding2 inflate(@NonNull LayoutInflater inflater, Object component) {
        return (ItemHeaderBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.itemHeader, null, false, component);
    }
}
