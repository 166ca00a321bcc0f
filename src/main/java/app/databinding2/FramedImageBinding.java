/*
 * Holds four views of a framed image cell (an image, a linear layout, a frame layout and a text
 * view) and exposes each under several names. All fields are final and set once in the constructor
 * from the four view arguments.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FramedImageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView textView;
    /** The image grid's names: the add placeholder and the delete button. */
    @NonNull
    public final LinearLayout addIcon;
    @NonNull
    public final FrameLayout deleteButton;
    public final LinearLayout addButton;
    public final FrameLayout imageClickArea;
    public final TextView hintView;
    public final LinearLayout llDefault;
    public final FrameLayout llDelete;

    public FramedImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.utils.widget.ImageFilterView imageView
        , LinearLayout linearLayout
        , FrameLayout frameLayout
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
        this.textView = textView;
        // addIcon, addButton and llDefault all point at the one linearLayout object, and
        // deleteButton, imageClickArea and llDelete at the one frameLayout, so a listener set
        // through any alias replaces one set through another.
        this.addIcon = linearLayout;
        this.deleteButton = frameLayout;
        this.addButton = linearLayout;
        this.imageClickArea = frameLayout;
        this.hintView = textView;
        this.llDefault = linearLayout;
        this.llDelete = frameLayout;
    }
}
