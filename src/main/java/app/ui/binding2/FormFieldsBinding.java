/*
 * Abstract data-binding base that keeps twelve views of one form tree in public final fields: one
 * button, one check box, two edit fields, six text views and two plain views. A generated subclass
 * passes them to the constructor. The inflate overloads default the parent, the attach flag and
 * the binding component one step at a time. All of them end in ViewDataBinding.inflateInternal
 * with LayoutIds.FRAGMENT_USER_VERIFY_CODE_LOGIN, and the result is cast to this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

/**
 * Holds the bound views of the layout that FormFieldsBindingImpl maps; subclasses pass them in this order.
 */
public abstract class FormFieldsBinding extends ViewDataBinding  {

    public final AppCompatButton formButton;
    public final CheckBox optionCheck;
    public final EditText firstEdit;
    public final EditText secondEdit;
    public final TextView secondLabel;
    public final TextView firstLabel;
    public final TextView secondTip;
    public final TextView firstTip;
    public final TextView formTitle;
    public final TextView thirdTip;
    public final View secondLine;
    public final View firstLine;

    /**
     * The six TextView parameters, from secondLabel to thirdTip, come one after another. A
     * subclass that passes them out of order still compiles but fills the wrong fields, and the
     * same holds for the two EditText and the two View slots.
     */
    public FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton formButton
        , CheckBox optionCheck
        , EditText firstEdit
        , EditText secondEdit
        , TextView secondLabel
        , TextView firstLabel
        , TextView secondTip
        , TextView firstTip
        , TextView formTitle
        , TextView thirdTip
        , View secondLine
        , View firstLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formButton = formButton;
        this.optionCheck = optionCheck;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.secondLabel = secondLabel;
        this.firstLabel = firstLabel;
        this.secondTip = secondTip;
        this.firstTip = firstTip;
        this.formTitle = formTitle;
        this.thirdTip = thirdTip;
        this.secondLine = secondLine;
        this.firstLine = firstLine;
    }

    public static FormFieldsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FormFieldsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set through
        // DataBindingUtil.setDefaultComponent, or null if none was set, and binding adapters that
        // need a component receive it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FormFieldsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding registered for this layout id is not a
        // FormFieldsBinding.
        return (FormFieldsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.FRAGMENT_USER_VERIFY_CODE_LOGIN, root, attachToRoot, bindingComponent);
    }
}
