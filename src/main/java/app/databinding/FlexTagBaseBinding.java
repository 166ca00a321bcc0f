/*
 * Abstract holder for a tagged item's cover image, icon, three text views and FlexboxLayout of
 * tags, which a subclass constructor supplies after looking them up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexTagBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView coverImage;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final FlexboxLayout tagsLayout;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView durationText;

    /**
     * The argument order differs from the field order: the FlexboxLayout comes first and the three
     * text views last, going in turn to titleText, subtitleText and durationText, so a subclass
     * must pass them in exactly this order.
     */
    public FlexTagBaseBinding(Object object, View view, int n, FlexboxLayout flexboxLayout, ImageFilterView imageFilterView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(object, view, n);
        this.tagsLayout = flexboxLayout;
        this.coverImage = imageFilterView;
        this.iconView = appCompatImageView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.durationText = appCompatTextView3;
    }
}
