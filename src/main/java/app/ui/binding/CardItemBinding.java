/*
 * Holds typed references to the views of a card list item layout and inflates that layout through
 * the data binding runtime. Both inflate overloads end in inflateInternal with the card item
 * layout id, and the shorter one supplies the process-wide default binding component. A subclass
 * receives the views it has already located through the constructor, and they stay in final fields
 * for the binding's whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.ids.LayoutIds;

public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatImageView iconImage;
    public final AppCompatImageView ivCheck;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final AppCompatTextView labelText;

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull MaterialCardView cardView, @NonNull AppCompatImageView iconImage, @NonNull ImageView thumbImage, @NonNull AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.ivCheck = iconImage;
        this.thumbImage = thumbImage;
        this.labelText = labelText;
    }

    /**
     * With attachToParent false, parent only supplies layout parameters, and the caller must add
     * the returned root view itself.
     */
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, Object component) {
        return (CardItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.cardItem, parent, attachToParent, component);
    }
}
