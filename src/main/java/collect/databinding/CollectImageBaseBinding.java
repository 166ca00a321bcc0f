/*
 * Abstract data binding for the favourite image item. It holds the single image view and offers
 * inflate helpers that build the item_collect_image layout through
 * ViewDataBinding.inflateInternal, passing the default binding component unless one is given.
 */
package collect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrivan.student.R;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class CollectImageBaseBinding extends ViewDataBinding  {

    public final ImageFilterView ivImage;

    public CollectImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView ivImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    public static CollectImageBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static CollectImageBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CollectImageBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds because DataBinderMapperImpl returns a CollectImageBinding for this
        // layout when the root carries the expected tag.
        return (CollectImageBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_collect_image, root, attachToRoot, bindingComponent);
    }
}
