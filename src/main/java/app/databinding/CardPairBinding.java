/*
 * Holds two card views plus an icon, a container and a label for a card layout. Subclasses find
 * the views and hand them to the constructor, which only stores them; MaterialCardBinding, for
 * instance, passes its root view as cardSecondary.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardPairBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardPrimary;

    @NonNull
    public final MaterialCardView cardSecondary;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView label;

    public CardPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardPrimary, MaterialCardView cardSecondary, ImageView icon,
        LinearLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.icon = icon;
        this.container = container;
        this.label = label;
    }
}
