/*
 * Holds the views of the toolbar include layout and inflates it. The constructor takes five views
 * and stores each under several field names: back also fills backView and ivBack. title also fills
 * chooseView, titleText, tvTitle and gradeSwitch, and avatarImage also fills ivTriangle, so each
 * group is one view seen through different names. The inflate overloads default to no parent, no
 * attachment and the default binding component before inflateInternal loads common_top_more_class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.CommonLayoutIds;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class MoreToolbarIncludeBinding extends ViewDataBinding  {

    public final ImageView back;
    public final ImageView backView;
    public final ImageView ivBack;
    public final TextView title;
    public final TextView chooseView;
    public final TextView titleText;
    public final TextView tvTitle;
    public final TextView gradeSwitch;
    public final RecyclerView itemList;
    public final ImageView avatarImage;
    /**
     * Typed ImageView like avatarImage, since it holds that same view.
     */
    public final ImageView ivTriangle;
    public final TextView rightText;

    public MoreToolbarIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , TextView title
        , RecyclerView itemList
        , ImageView avatarImage
        , TextView rightText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.backView = back;
        this.ivBack = back;
        this.title = title;
        this.chooseView = title;
        this.titleText = title;
        this.tvTitle = title;
        // A change through any of the five title names, such as setting text, shows on the one
        // TextView.
        this.gradeSwitch = title;
        this.itemList = itemList;
        this.avatarImage = avatarImage;
        this.ivTriangle = avatarImage;
        this.rightText = rightText;
    }

    public static MoreToolbarIncludeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static MoreToolbarIncludeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MoreToolbarIncludeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (MoreToolbarIncludeBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.common_top_more_class, root, attachToRoot, bindingComponent);
    }
}
