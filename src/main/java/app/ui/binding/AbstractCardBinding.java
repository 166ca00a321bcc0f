/*
 * Base binding for a card layout that keeps the card container, a badge text and the title, value
 * and footer texts as final fields. A subclass maps its views, then hands them to the constructor
 * in this parameter order, which need not match their slot order in the layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView badgeText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView footerText;

    public AbstractCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView card
        , androidx.appcompat.widget.AppCompatTextView badgeText
        , android.widget.TextView titleText
        , android.widget.TextView valueText
        , android.widget.TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.badgeText = badgeText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
