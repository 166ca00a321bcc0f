package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import app.home.LayoutIds;

/**
 * A recycler space binding.
 */
public abstract class RecyclerSpaceBinding extends ViewDataBinding {
    /**
     * Eight views set once by the subclass. GridItemBinding passes them in this order.
     */
    public final ImageFilterView imageFilterFirst;
    public final ImageFilterView imageFilterSecond;
    public final AppCompatImageView imageFirstButton;
    public final AppCompatImageView imageSecondButton;
    public final RecyclerView recyclerView;
    public final Space spaceView;
    public final AppCompatTextView textView;
    public final TextView subtitleView;
    /** The reading-history day row's names: the dot, the line above and the line below. */
    public final AppCompatImageView ivDotBgPre;
    public final ImageFilterView ivLineTop;
    public final ImageFilterView ivLine;

    /**
     * _localFieldCount is the number of observed fields. GridItemBinding passes 0.
     */
    public RecyclerSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageFilterView imageFilterFirst, ImageFilterView imageFilterSecond,
                                AppCompatImageView imageFirstButton, AppCompatImageView imageSecondButton,
                                RecyclerView recyclerView, Space spaceView, AppCompatTextView textView,
                                TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFilterFirst = imageFilterFirst;
        this.imageFilterSecond = imageFilterSecond;
        this.imageFirstButton = imageFirstButton;
        this.imageSecondButton = imageSecondButton;
        this.recyclerView = recyclerView;
        this.spaceView = spaceView;
        this.textView = textView;
        this.subtitleView = subtitleView;
        this.ivDotBgPre = imageFirstButton;
        this.ivLineTop = imageFilterFirst;
        this.ivLine = imageFilterSecond;
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the attach to root
     * @return the recycler space binding
     */
    public static RecyclerSpaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the attach to root
     * @param component the component
     * @return the recycler space binding
     */
    public static RecyclerSpaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflateInternal(inflater, LayoutIds.recycler_space, root, attachToRoot, component);
    }
}
