/*
 * Holds four TextView references for a data-binding layout. A subclass constructor supplies them
 * after mapping the views and passes the binding component, root view and observed-field count on
 * to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CounterBaseBinding extends ViewDataBinding  {

    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    /**
     * Stores each view exactly as passed, with no null check, so a view missing from the layout
     * leaves its field null.
     */
    public CounterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , TextView labelFour
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

}
