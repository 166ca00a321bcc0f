/*
 * Abstract base holding a frame, an ImageFilterView and a text view, each stored exactly as the
 * subclass constructor passes it. FrameContentBinding fills these fields from its mapped slots 1
 * to 3.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameView;

    @NonNull
    public final ImageFilterView imageView;

    @NonNull
    public final TextView textView;

    public FrameImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameView
            , ImageFilterView imageView
            , TextView textView
    ) {
        // The superclass gets the local field count that the subclass declares, 0 for
        // FrameContentBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameView = frameView;
        this.imageView = imageView;
        this.textView = textView;
    }
}
