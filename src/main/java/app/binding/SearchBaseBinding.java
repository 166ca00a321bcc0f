/*
 * Holds a search EditText and four text labels and inflates CommonLayoutIds.searchLayout into
 * them. Both inflate methods end in ViewDataBinding.inflateInternal with no parent and
 * attachToRoot false; the single-argument form only adds the default binding component. The result
 * is whatever binding class the layout maps to, cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;

public abstract class SearchBaseBinding extends ViewDataBinding  {

    public final AppCompatEditText searchInput;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;

    public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText searchInput
        , AppCompatTextView labelOne
        , AppCompatTextView labelTwo
        , AppCompatTextView labelThree
        , AppCompatTextView labelFour
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    public static SearchBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A ClassCastException here means the layout maps to a binding that does not extend
     * SearchBaseBinding.
     */
    public static SearchBaseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (SearchBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.searchLayout, null, false, bindingComponent);
    }
}
