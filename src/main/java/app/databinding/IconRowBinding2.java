/*
 * Holds the views of a row with an icon, an arrow and a value text. The constructor stores them
 * and also copies rowContainer into rootLayout, so those two names share one LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final LinearLayout rowContainer;
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView valueText;

    /**
     * Arguments are stored without checks, in the order given.
     */
    public IconRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, AppCompatImageView arrowImage, LinearLayout rowContainer,
        TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.rowContainer = rowContainer;
        this.rootLayout = rowContainer;
        this.valueText = valueText;
    }
}
