/*
 * Holds the four views of a dialog layout as final public fields, so callers reach the buttons,
 * icon and message without lookups. A subclass finds the views and passes them in, and the
 * constructor stores them after handing the binding arguments to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView messageText;

    public DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton positiveButton, MaterialButton negativeButton,
            AppCompatImageView iconView, AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.iconView = iconView;
        this.messageText = messageText;
    }
}
