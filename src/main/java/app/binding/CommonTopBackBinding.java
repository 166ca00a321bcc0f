/*
 * Exposes the six views of the common_top_back top bar: a back ImageView, a title TextView, a
 * right-hand TextView, a right-hand ImageView, a left ImageView and a triangle ImageView. The
 * constructor gives each of these to several public fields, so thirty-three fields point at six
 * objects. Subclasses map the views and pass them in constructor order. The inflate overloads and
 * bind produce an instance from a new or an existing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;

/**
 * Holds the views of the common top bar: back, title and the optional right-hand text and images. Screens name the same views differently, so each extra name points at one of these views.
 */
public abstract class CommonTopBackBinding extends ViewDataBinding  {

    /**
     * Ten fields share this view: back, commonBack, backButton, ivBack, commonIvBack, btnBack,
     * backView, button, backImage and leftButton.
     */
    public final ImageView back;
    public final ImageView commonBack;
    /**
     * Eight fields share this TextView: title, tvTitle, titleText, commonTvTitle, titleView,
     * itemList, gradeSwitch and commonTitle. Setting text through any of them changes the same
     * view.
     */
    public final TextView title;
    /**
     * Seven fields share the right-hand TextView: rightText, tvRight, commonTvRight, actionText,
     * confirm, confirmView and rightButton.
     */
    public final TextView rightText;
    /**
     * Four fields share this ImageView: rightImage, ivSearch, commonIvRight and avatarImage.
     */
    public final ImageView rightImage;
    public final ImageView ivSearch;
    /**
     * Three fields share this ImageView: leftImage, commonIvLeft and commonIvSecond.
     */
    public final ImageView leftImage;
    /**
     * The only view held by a single field.
     */
    public final ImageView ivTriangle;
    public final ImageView backButton;
    public final ImageView ivBack;
    public final ImageView commonIvBack;
    public final ImageView btnBack;
    public final ImageView backView;
    public final TextView tvTitle;
    public final TextView titleText;
    public final TextView commonTvTitle;
    public final TextView titleView;
    public final TextView tvRight;
    public final TextView commonTvRight;
    public final TextView actionText;
    public final TextView confirm;
    public final TextView confirmView;
    public final ImageView commonIvRight;
    public final ImageView commonIvLeft;
    public final TextView itemList;
    public final TextView gradeSwitch;
    public final ImageView avatarImage;
    public final ImageView button;
    public final TextView commonTitle;
    public final ImageView commonIvSecond;
    public final ImageView backImage;
    public final ImageView leftButton;
    public final TextView rightButton;

    /**
     * Takes six views in a fixed order and copies each reference into all of its aliases. A null
     * argument makes every alias of that view null, for example every one of the ten back fields.
     */
    public CommonTopBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , TextView title
        , TextView rightText
        , ImageView rightImage
        , ImageView leftImage
        , ImageView ivTriangle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.commonBack = back;
        this.title = title;
        this.rightText = rightText;
        this.rightImage = rightImage;
        this.ivSearch = rightImage;
        this.leftImage = leftImage;
        this.ivTriangle = ivTriangle;
        this.backButton = back;
        this.ivBack = back;
        this.commonIvBack = back;
        this.btnBack = back;
        this.backView = back;
        this.tvTitle = title;
        this.titleText = title;
        this.commonTvTitle = title;
        this.titleView = title;
        this.tvRight = rightText;
        this.commonTvRight = rightText;
        this.actionText = rightText;
        this.confirm = rightText;
        this.confirmView = rightText;
        this.commonIvRight = rightImage;
        this.commonIvLeft = leftImage;
        this.itemList = title;
        this.gradeSwitch = title;
        this.avatarImage = rightImage;
        this.button = back;
        this.commonTitle = title;
        this.commonIvSecond = leftImage;
        this.backImage = back;
        this.leftButton = back;
        this.rightButton = rightText;
    }

    public static CommonTopBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static CommonTopBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommonTopBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the common_top_back layout. The cast requires the created binding to extend
        // this class.
        return (CommonTopBackBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.common_top_back, root, attachToRoot, bindingComponent);
    }

    public static CommonTopBackBinding bind(View view) {
        // Binds a view that is already inflated, using the default component. This is the route
        // for a top bar that exists before any binding object does.
        return (CommonTopBackBinding)DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
