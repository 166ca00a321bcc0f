/*
 * Abstract holder for a layout with two image views, an AppCompat image button and a text view; a
 * subclass supplies the views and this constructor stores each one in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * A image text button binding.
 */
public abstract class ImageTextButtonBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final AppCompatImageView imageButton;
    public final TextView textView;
    public final ImageView imageViewSecond;

    /**
     * The views arrive already found by the subclass, so this constructor does no lookup or
     * casting of its own.
     */
    public ImageTextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView imageView, AppCompatImageView imageButton, TextView textView,
                                  ImageView imageViewSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageButton = imageButton;
        this.textView = textView;
        this.imageViewSecond = imageViewSecond;
    }
}
