/*
 * Holds the shared top-bar include binding and a FrameLayout of the action-bar activity layout,
 * which a subclass fills from its mapped slots. The inflate overloads chain from the shortest
 * form, which uses no parent and no attachment, through the default binding component. They end in
 * ViewDataBinding.inflateInternal for CommonLayoutIds.COM_ACTIVITY_ACTION_BAR.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class ComActivityActionBarBaseBinding extends ViewDataBinding  {

    public final CommonTopBackBinding includedTop;
    public final FrameLayout contentFrame;

    /**
     * includedTop is a whole binding for the nested layout, so its views are reached through it,
     * not through this class.
     */
    public ComActivityActionBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTopBackBinding includedTop
        , FrameLayout contentFrame
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedTop = includedTop;
        this.contentFrame = contentFrame;
    }

    public static ComActivityActionBarBaseBinding inflate(LayoutInflater inflater) {
        // Equivalent to passing a null parent and attachToRoot false.
        return inflate(inflater, null, false);
    }
    public static ComActivityActionBarBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ComActivityActionBarBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The returned binding's concrete type is chosen when the layout is inflated, and the cast
        // requires it to extend this class.
        return (ComActivityActionBarBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.COM_ACTIVITY_ACTION_BAR, root, attachToRoot, bindingComponent);
    }
}
