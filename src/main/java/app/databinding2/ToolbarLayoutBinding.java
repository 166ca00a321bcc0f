/*
 * Declares a FrameLayout and an included header binding for a toolbar layout, which a subclass
 * sets through the constructor. The static inflate methods create layout_toolbar through the data
 * binding library, using the default component unless one is given, and cast the result to this
 * type.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    // views
    public final android.widget.FrameLayout frameLayout;
    public final app.binding.CommonTopBackBinding includedHeader;

    public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , app.binding.CommonTopBackBinding includedHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.includedHeader = includedHeader;
    }

    public static ToolbarLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarLayoutBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflated without a parent, so the root receives no layout params from a parent.
        return (ToolbarLayoutBinding) ViewDataBinding.inflateInternal(inflater, calendar.LayoutRes.layout_toolbar, null, false, component);
    }
}
