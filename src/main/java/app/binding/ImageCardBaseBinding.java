/*
 * Keeps references to the filter image, two side images, an overlay Layer and two text views of an
 * image card layout. A subclass constructor passes them in once after mapping the views. The
 * fields are final, so each binding instance keeps the same views for its whole life.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBaseBinding extends ViewDataBinding  {

    public final ImageFilterView imageFilter;
    public final ImageView imageLeft;
    public final ImageView ivVoice;
    public final ImageView imageRight;
    public final Layer overlayLayer;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * ImageCardBinding passes 0 for _localFieldCount, which ViewDataBinding takes as the number of
     * observable fields the binding can listen to.
     */
    public ImageCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView imageFilter
        , ImageView imageLeft
        , ImageView imageRight
        , Layer overlayLayer
        , TextView titleText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFilter = imageFilter;
        this.imageLeft = imageLeft;
        // ivVoice has no parameter of its own: it points at the same ImageView as imageLeft, so a
        // change made through either name reaches one view.
        this.ivVoice = imageLeft;
        this.imageRight = imageRight;
        this.overlayLayer = overlayLayer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
