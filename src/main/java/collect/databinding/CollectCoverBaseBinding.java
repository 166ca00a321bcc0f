/*
 * Abstract data binding for the favourite cover row. It keeps the row's cover, title, author and
 * time views in public fields and offers inflate helpers for the item_collect_cover layout. The
 * concrete subclass maps the views and passes them to the constructor. Every static inflate call
 * goes through ViewDataBinding.inflateInternal, which builds the binding for that layout.
 */
package collect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrivan.student.R;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class CollectCoverBaseBinding extends ViewDataBinding  {

    public final ImageFilterView ivCover;
    public final TextView tvTitle;
    public final TextView tvAuthor;
    public final TextView tvTime;
    /** The cover's frame is the cover view itself; the remove action is looked up by id. */
    public final View layoutCover;
    public final View viewAction;

    public CollectCoverBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView ivCover
        , TextView tvTitle
        , TextView tvAuthor
        , TextView tvTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.tvAuthor = tvAuthor;
        this.tvTime = tvTime;
        // layoutCover is the same object as ivCover, so a change made through either field affects
        // the one cover view.
        this.layoutCover = ivCover;
        // This view is looked up on the root rather than passed in, so it is null if the inflated
        // layout has no view with that id.
        this.viewAction = _root.findViewById(R.id.view_action);
    }

    public static CollectCoverBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static CollectCoverBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CollectCoverBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CollectCoverBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_collect_cover, root, attachToRoot, bindingComponent);
    }
}
