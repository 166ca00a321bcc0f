/*
 * Base binding for a layout with an action button, a card view and an edit text, each held in a
 * final field. The static inflate methods build the layout through the data binding library and
 * return it typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.ids.LayoutIds;

public abstract class CardButtonBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;

    public final MaterialCardView cardView;

    public final EditText inputField;

    public CardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AppCompatButton actionButton, MaterialCardView cardView,
                             EditText inputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.inputField = inputField;
    }

    public static CardButtonBinding inflate(LayoutInflater inflater) {
        // Delegates using whatever default component DataBindingUtil holds, which is null if none
        // was set.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CardButtonBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflates fragment_join_grade_add with no parent and without attaching, so the caller
        // adds root to a hierarchy. The cast fails if that layout's binding is not a
        // CardButtonBinding.
        return (CardButtonBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_join_grade_add, null, false, bindingComponent);
    }
}
