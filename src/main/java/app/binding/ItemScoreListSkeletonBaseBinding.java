/*
 * Holds the name and score views of the score list skeleton layout, typed only as View, and
 * inflates that layout. Each inflate overload fills in one more default, first a null parent
 * without attaching and then the default binding component. Inflation then goes to inflateInternal
 * with ITEM_SCORE_LIST_SKELETON.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class ItemScoreListSkeletonBaseBinding extends ViewDataBinding  {

    /**
     * Typed as View, so callers can use only View methods on these without a cast.
     */
    public final View nameView;
    public final View scoreView;

    public ItemScoreListSkeletonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View nameView
        , View scoreView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.scoreView = scoreView;
    }

    public static ItemScoreListSkeletonBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ItemScoreListSkeletonBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemScoreListSkeletonBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemScoreListSkeletonBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.ITEM_SCORE_LIST_SKELETON, root, attachToRoot, bindingComponent);
    }
}
