/*
 * Abstract data binding for a constraint-layout row with a divider, two images and a label. It
 * only keeps the views a subclass passes in, and it stores the root and the second image under two
 * names each.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding: ConstraintBinding.
 */
public abstract class ConstraintBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView label;
    /** The teaching list's name for secondImage (the selected row's mark). */
    public final ImageView ivCoverTriangle;
    public ConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, View dividerView, ImageView firstImage, ImageView secondImage, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        // rootLayout and root are both set from the same ConstraintLayout, so either name can be
        // used.
        this.rootLayout = root;
        this.dividerView = dividerView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        // Set from the same parameter as secondImage, so both fields point at one view.
        this.ivCoverTriangle = secondImage;
        this.label = label;
    }
}
