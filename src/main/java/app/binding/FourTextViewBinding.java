/*
 * Declares the four text view fields shared by four-text bindings and inflates the fourTextLayout
 * layout through data binding, casting the created binding to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;

public abstract class FourTextViewBinding extends ViewDataBinding {

    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;

    public FourTextViewBinding(Object bindingComponent, View root, int localFieldCount, TextView text1, TextView text2, TextView text3, TextView text4) {
        super(bindingComponent, root, localFieldCount);
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    public static FourTextViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FourTextViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout id does not
        // extend FourTextViewBinding.
        return (FourTextViewBinding) ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.fourTextLayout, root, attachToRoot, bindingComponent);
    }
}
