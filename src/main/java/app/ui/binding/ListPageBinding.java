/*
 * Holds typed references to the views of a list page (a refresh container, lists, text views and
 * an empty-state stub) and inflates that page through the data binding runtime. Both inflate
 * overloads reach inflateInternal with the list page layout id and no parent, so the caller must
 * attach the returned root. The empty state is held as a ViewStubProxy, not a view, because its
 * content exists only after the stub is inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ids.LayoutIds;

public abstract class ListPageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ImageView imageView;

    @NonNull

    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView listView;

    /**
     * The constructor accepts this as nullable, so code that uses it must handle null.
     */
    public final RecyclerView gridView;

    /**
     * Wraps a ViewStub. The inflated view and binding stay null until the stub is inflated, so
     * callers must inflate it before they touch its content.
     */
    @NonNull
    public final ViewStubProxy emptyStub;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView statusText;

    public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              @NonNull AppCompatButton button, @NonNull ImageView imageView,
                              @androidx.annotation.Nullable SmartRefreshLayout refreshLayout,
                              @NonNull RecyclerView listView,
                              @Nullable RecyclerView gridView,
                              @NonNull ViewStubProxy emptyStub, @NonNull TextView titleText,
                              @NonNull TextView subtitleText,
                              @NonNull TextView descriptionText,
                              @NonNull TextView countText,
                              @NonNull TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.gridView = gridView;
        this.emptyStub = emptyStub;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.countText = countText;
        this.statusText = statusText;
    }

    /**
     * Uses the default binding component registered with DataBindingUtil.
     */
    public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListPageBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (ListPageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.listPage, null, false, component);
    }
}
