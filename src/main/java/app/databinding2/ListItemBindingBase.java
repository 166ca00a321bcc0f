/*
 * Abstract data-binding base for LayoutRes.item_class_dynamic_list. Its constructor takes an
 * avatar ImageFilterView, a RecyclerView and five TextViews and stores them, then points four more
 * TextView fields at views it already holds. The static inflate overloads add defaults step by
 * step and cast the result of ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import calendar.LayoutRes;

/**
 * Holds the bound views of the layout that ListItemBindingImpl maps; subclasses pass them in this order.
 */
public abstract class ListItemBindingBase extends ViewDataBinding  {

    public final ImageFilterView avatarImage;
    public final RecyclerView recyclerView;
    public final TextView extraText;
    public final TextView contentText;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView statusText;
    public final TextView createTimeText;
    public final TextView deleteText;
    public final TextView teacherNameText;
    public final TextView teacherTypeText;

    public ListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView avatarImage
        , RecyclerView recyclerView
        , TextView extraText
        , TextView contentText
        , TextView nameText
        , TextView timeText
        , TextView statusText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.extraText = extraText;
        this.contentText = contentText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.statusText = statusText;
        // The four fields below are aliases, not extra views: createTimeText is timeText,
        // deleteText is statusText, teacherNameText is nameText and teacherTypeText is extraText.
        // Text set through one name therefore shows through its pair. contentText, avatarImage and
        // recyclerView have no alias.
        this.createTimeText = timeText;
        this.deleteText = statusText;
        this.teacherNameText = nameText;
        this.teacherTypeText = extraText;
    }

    public static ListItemBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast depends on the mapper returning a subclass of this type for the layout id.
     */
    public static ListItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemBindingBase)ViewDataBinding.inflateInternal(inflater, LayoutRes.item_class_dynamic_list, root, attachToRoot, bindingComponent);
    }
}
