/*
 * Keeps a title and a subtitle TextView for a title layout; a subclass constructor supplies both
 * after mapping the views, and the fields never change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding  {

    public final TextView titleText;
    public final TextView subtitleText;

    public TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
