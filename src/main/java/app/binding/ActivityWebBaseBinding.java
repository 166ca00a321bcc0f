/*
 * Data-binding base for the web screen's layout, exposing its title bar's nested binding and its
 * WebView as final fields that the constructor fills. The inflate overloads fill in defaults (no
 * parent, not attached, the default component) and all end in the four-argument one, which
 * inflates CommonLayoutIds.ACTIVITY_WEB.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class ActivityWebBaseBinding extends ViewDataBinding  {

    public final CommonTopBackBinding titleBar;
    public final WebView webView;

    public ActivityWebBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTopBackBinding titleBar
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webView = webView;
    }

    public static ActivityWebBaseBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams until it is added to a view.
        return inflate(inflater, null, false);
    }
    public static ActivityWebBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws if the binding made for ACTIVITY_WEB does not extend this class.
        return (ActivityWebBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.ACTIVITY_WEB, root, attachToRoot, bindingComponent);
    }
}
