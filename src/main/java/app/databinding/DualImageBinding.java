/*
 * Abstract holder for a screen with two image views and an included top bar; a subclass finds the
 * views and this constructor stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.binding.CommonTopBackBinding;

/**
 * A dual image binding.
 */
public abstract class DualImageBinding extends ViewDataBinding {
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final CommonTopBackBinding topBar;
    /** The art screen's names for its two entries: video, then picture books. */
    public final ImageView artVideo;
    public final ImageView artBook;

    public DualImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView imageFirst, ImageView imageSecond, CommonTopBackBinding topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.topBar = topBar;
        // artVideo and artBook are the very objects in imageFirst and imageSecond, so either name
        // reaches the same view.
        this.artVideo = imageFirst;
        this.artBook = imageSecond;
    }
}
