/*
 * Abstract data binding base that stores two text views, first and second, after the runtime setup
 * in super; subclasses supply both views in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    public TwoTextBinding(Object bindingComponent, View root, int localFieldCount
        , TextView firstText
        , TextView secondText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
