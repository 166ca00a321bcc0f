/*
 * Holds two icons, two text views and a divider for a thumbnail layout, all passed in once by a
 * subclass constructor and kept as final fields. Argument order matters to subclasses: the divider
 * comes between the two text views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBaseBinding extends ViewDataBinding  {

    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final TextView primaryText;
    public final View divider;
    public final TextView secondaryText;

    /**
     * ThumbnailBinding passes roots[0] as _root even though its layout has several root views.
     */
    public ThumbnailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconFirst
        , AppCompatImageView iconSecond
        , TextView primaryText
        , View divider
        , TextView secondaryText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.primaryText = primaryText;
        this.divider = divider;
        this.secondaryText = secondaryText;
    }

}
