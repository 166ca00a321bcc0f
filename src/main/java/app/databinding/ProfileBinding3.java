/*
 * Holds the views of a screen with a pager, a header frame, an info bar and a row of text buttons,
 * and exposes them under two sets of names. The constructor stores seventeen views under their
 * general names. It then gives fourteen of them a second name, so ivShare and editIcon, or
 * btnFilterThird and statusText, are the same object. rootLayout, avatar and nameText have no
 * second name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solrivan.core.widget.ImageNetLineView;
import com.solrivan.core.widget.TextViewPlus;

public abstract class ProfileBinding3 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final AppCompatImageView editIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final FrameLayout headerFrame;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final LinearLayout tagContainer;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextViewPlus titleText;

    @NonNull
    public final TextViewPlus descText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageNetLineView lineImage;

    @NonNull
    public final ViewPager2 pager;

    /** The image viewer's names for the same views. */
    public final ConstraintLayout titleBar;
    public final ViewPager2 viewPager;
    /**
     * tvImageHd and btnRotate are the two TextViewPlus views, titleText and descText.
     */
    public final TextViewPlus tvImageHd, btnRotate;
    public final FrameLayout flShare;
    public final AppCompatImageView ivShare;
    public final LinearLayout llCollect;
    public final ImageView ivCollect;
    public final ImageNetLineView typeLine;
    /**
     * The five text buttons map onto priceText, countText, subtitleText, timeText and statusText,
     * in that order.
     */
    public final TextView btnDownload, btnType, btnFilterFirst, btnFilterSecond, btnFilterThird;

    /**
     * Parameters of the same type are told apart only by position, so swapping two of them would
     * silently swap both their general names and their aliases.
     */
    public ProfileBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, AppCompatImageView avatar, AppCompatImageView editIcon,
        TextView nameText, FrameLayout headerFrame, ConstraintLayout infoLayout,
        ImageView badgeImage, LinearLayout tagContainer, TextView countText, TextView subtitleText,
        TextViewPlus titleText, TextViewPlus descText, TextView timeText, TextView statusText,
        TextView priceText, ImageNetLineView lineImage, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.editIcon = editIcon;
        this.nameText = nameText;
        this.headerFrame = headerFrame;
        this.infoLayout = infoLayout;
        this.badgeImage = badgeImage;
        this.tagContainer = tagContainer;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.descText = descText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.lineImage = lineImage;
        this.pager = pager;
        // Aliases come from the same parameters as the general names and are final, so each pair
        // stays fixed for the binding's lifetime.
        this.titleBar = infoLayout;
        this.viewPager = pager;
        this.tvImageHd = titleText;
        this.btnRotate = descText;
        this.flShare = headerFrame;
        this.ivShare = editIcon;
        this.llCollect = tagContainer;
        this.ivCollect = badgeImage;
        this.typeLine = lineImage;
        this.btnDownload = priceText;
        this.btnType = countText;
        this.btnFilterFirst = subtitleText;
        this.btnFilterSecond = timeText;
        this.btnFilterThird = statusText;
    }
}
