/*
 * Abstract base storing an ImageFilterView and two text views exactly as the subclass constructor
 * passes them. ImageTextLayoutBinding decides which mapped view becomes titleView and which
 * becomes subtitleView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextsBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public ImageTextsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageFilterView imageView
            , TextView titleView
            , TextView subtitleView
    ) {
        // The local field count is forwarded unchanged; ImageTextLayoutBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
