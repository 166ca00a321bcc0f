/*
 * Declares the form screen's views as fields and inflates its layout. inflate passes
 * LayoutIds.form to ViewDataBinding.inflateInternal with no parent and without attaching, then
 * casts the result, so the caller adds the root view itself. The one-argument inflate uses the
 * default binding component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonTopBackBinding;
import app.res.LayoutIds;

public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputEdit;

    /**
     * topBack is the binding of an included layout, not a view.
     */
    @NonNull
    public final CommonTopBackBinding topBack;

    @NonNull
    public final Button submitButton;

    /** The submit button under the name the feedback screen uses. */
    public final Button submitMessage;

    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText inputEdit, CommonTopBackBinding topBack, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.topBack = topBack;
        this.submitButton = submitButton;
        // submitMessage and submitButton hold the same Button object, so either name reaches the
        // same view.
        this.submitMessage = submitButton;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FormBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.form, null, false, bindingComponent);
    }
}
