/*
 * Abstract data binding for a screen with an included top-back header, a flexbox container and a
 * RecyclerView. It only stores the views and the nested header binding that the concrete class
 * passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import app.binding.CommonTopBackBinding;

/**
 * Binding: FlexRecyclerBinding.
 */
public abstract class FlexRecyclerBinding extends ViewDataBinding {
    public final FlexboxLayout flexContainer;
    public final CommonTopBackBinding includedBinding;
    public final RecyclerView recyclerView;
    /** The filter screen's name for includedBinding. */
    public final CommonTopBackBinding include;
    public FlexRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout flexContainer, CommonTopBackBinding includedBinding, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexContainer = flexContainer;
        this.includedBinding = includedBinding;
        this.recyclerView = recyclerView;
        // include and includedBinding are one object, so a change made through either name is seen
        // through both.
        this.include = includedBinding;
    }
}
