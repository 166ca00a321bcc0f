/*
 * Abstract data binding base for the profile_page layout. It holds a root ConstraintLayout, a
 * FlexboxLayout, the binding of the included top back bar, image views, text views and a WebView.
 * A subclass passes the located views into the constructor, which stores each in a final field,
 * and the static inflate methods create that subclass through the data binding runtime without a
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonTopBackBinding;
import app.home.LayoutIds;

public abstract class ProfileBinding2 extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.google.android.flexbox.FlexboxLayout flexLayout;
    public final ImageFilterView backgroundImage;
    public final AppCompatTextView actionText;
    public final AppCompatTextView footerText;
    public final ImageFilterView avatarImage;
    public final CommonTopBackBinding topBarBinding;
    public final WebView webView;
    public final AppCompatTextView tagText;
    public final AppCompatImageView avatarView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView infoText;
    /** The same view under the name CollegeInternalDetailActivity binds (the teacher bar). */
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    /**
     * Parameter order is the contract for subclasses and differs from field order. It runs: root
     * layout, flexbox, top bar binding, avatarView, background image, avatar image, then the
     * title, subtitle, info, tag, action and footer texts, and the WebView last.
     */
    public ProfileBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.flexbox.FlexboxLayout flexLayout
        , CommonTopBackBinding topBarBinding
        , AppCompatImageView avatarView
        , ImageFilterView backgroundImage
        , ImageFilterView avatarImage
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView infoText
        , AppCompatTextView tagText
        , AppCompatTextView actionText
        , AppCompatTextView footerText
        , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        // Both final fields are set from the one rootLayout argument, so a null root leaves both
        // null.
        this.clBottom = rootLayout;
        this.flexLayout = flexLayout;
        this.topBarBinding = topBarBinding;
        this.avatarView = avatarView;
        this.backgroundImage = backgroundImage;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.tagText = tagText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.webView = webView;
    }
    public static ProfileBinding2 inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and inflates detached; the caller must add
        // getRoot() to a view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileBinding2 inflate(LayoutInflater inflater, Object component) {
        // A null parent and attach false mean the root gets no layout params from a parent. The
        // cast fails if the binding registered for profile_page is not a ProfileBinding2.
        return (ProfileBinding2)ViewDataBinding.inflateInternal(inflater, LayoutIds.profile_page, null, false, component);
    }
}
