/*
 * Holds the views of the detail layout: a top bar binding, one image, one list and three text
 * views, handed in by a subclass constructor and kept in final fields. The two static inflate
 * methods build the layout through the library's inflateInternal, so the object returned is
 * whichever subclass the binding library maps to that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import calendar.LayoutRes;

public abstract class DetailBinding extends ViewDataBinding {
    @NonNull
    public final app.binding.CommonTopBackBinding topBar;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivSingle;
    public final androidx.recyclerview.widget.RecyclerView rvList;

    public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.binding.CommonTopBackBinding topBar
        , androidx.constraintlayout.utils.widget.ImageFilterView imageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        // ivSingle and rvList are second names for the same objects as imageView and recyclerView,
        // not further views; either name reaches one view.
        this.ivSingle = imageView;
        this.rvList = recyclerView;
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself, for example as an activity's content view.
        return (DetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.detail, null, false, component);
    }
}
