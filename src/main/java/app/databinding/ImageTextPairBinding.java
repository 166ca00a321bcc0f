/*
 * Abstract holder for an image, a linear layout, a title and a subtitle text view;
 * ConstraintItemBinding finds these views and passes them to this constructor, which stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A image text pair binding.
 */
public abstract class ImageTextPairBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * The parameter order is image, layout, title, subtitle, and a subclass must match it when
     * casting its slots.
     */
    public ImageTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView imageView, LinearLayout linearLayout, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
