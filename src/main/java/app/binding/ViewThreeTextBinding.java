/*
 * Holds the views of a layout with a divider and three text views; the divider is typed as a plain
 * View, so any view type fits that field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewThreeTextBinding extends ViewDataBinding {

    public final View divider;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;

    public ViewThreeTextBinding(Object bindingComponent, View root, int localFieldCount, View divider, TextView text1, TextView text2, TextView text3) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }
}
