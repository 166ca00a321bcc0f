/*
 * Abstract data-binding holder for the action bar layout. The constructor passes the binding
 * component, root view and an int on to ViewDataBinding, then stores seven child views in final
 * fields. A subclass supplies those views and writes presenter. Six further fields hold the same
 * references as six of those views under a second set of names, so code using either name reaches
 * the same view object.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.base.CoreApplication;

public abstract class ActionBarBinding extends ViewDataBinding {

    public final AppCompatImageView backIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView editIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatImageView moreIcon;
    public final LinearLayout actionBar;
    /**
     * The alias fields are not separate views: each is assigned from a constructor argument. A
     * listener or visibility set through one name therefore affects the view reached through the
     * other, and ivMore is the LinearLayout passed as actionBar, not an image view.
     */
    public final AppCompatImageView commonIvLeft;
    public final AppCompatImageView commonIvRightLeft;
    public final AppCompatImageView commonIvRight;
    public final AppCompatImageView ivTriangle;
    public final TextView tvTitle;
    public final LinearLayout ivMore;

    //Binding variables
    public CoreApplication presenter;

    public ActionBarBinding(Object o, View root, int layoutId
            , AppCompatImageView backIcon
            , AppCompatImageView shareIcon
            , AppCompatImageView editIcon
            , TextView titleText
            , TextView subtitleText
            , AppCompatImageView moreIcon
            , LinearLayout actionBar
    ) {
        super(o, root, layoutId);
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.editIcon = editIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.moreIcon = moreIcon;
        this.actionBar = actionBar;
        // Each alias takes the same argument as its primary field; for example tvTitle and
        // titleText both receive the fourth view argument, so they always compare equal by
        // reference.
        this.commonIvLeft = backIcon;
        this.commonIvRightLeft = shareIcon;
        this.commonIvRight = editIcon;
        this.ivTriangle = moreIcon;
        this.tvTitle = titleText;
        this.ivMore = actionBar;
    }

}
