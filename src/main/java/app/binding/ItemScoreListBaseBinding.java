/*
 * Holds the name, score and rank text views of the score list item layout and inflates that
 * layout. The three inflate overloads chain from fewest arguments to most. They fill in a null
 * parent with no attachment and then the default binding component, so every path ends in
 * inflateInternal with ITEM_SCORE_LIST.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class ItemScoreListBaseBinding extends ViewDataBinding  {

    public final TextView nameText;
    public final TextView scoreText;
    public final TextView rankText;

    public ItemScoreListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , TextView scoreText
        , TextView rankText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.rankText = rankText;
    }

    public static ItemScoreListBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ItemScoreListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemScoreListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if inflateInternal returns a binding of this type for
        // ITEM_SCORE_LIST.
        return (ItemScoreListBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.ITEM_SCORE_LIST, root, attachToRoot, bindingComponent);
    }
}
