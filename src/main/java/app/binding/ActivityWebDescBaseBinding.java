/*
 * Holds typed references to the top-bar include binding, a title TextView, a description TextView
 * and a WebView, which a subclass supplies from its mapped slots. The static inflate overloads
 * chain into one call. The shortest passes no parent and no attachment, the next adds the default
 * binding component, and the last inflates CommonLayoutIds.ACTIVITY_WEB_DESC through
 * ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class ActivityWebDescBaseBinding extends ViewDataBinding  {

    public final CommonTopBackBinding include;
    public final TextView tvWebTitle;
    public final TextView tvWebDesc;
    public final WebView webView;

    /**
     * Arguments must follow the subclass's slot order. Swapping the two TextViews would still
     * compile but give each field the other's view.
     */
    public ActivityWebDescBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTopBackBinding include
        , TextView tvWebTitle
        , TextView tvWebDesc
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.tvWebTitle = tvWebTitle;
        this.tvWebDesc = tvWebDesc;
        this.webView = webView;
    }

    public static ActivityWebDescBaseBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is returned detached.
        return inflate(inflater, null, false);
    }
    public static ActivityWebDescBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebDescBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the binding created for ACTIVITY_WEB_DESC is a subclass of this
        // type; otherwise it throws ClassCastException.
        return (ActivityWebDescBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.ACTIVITY_WEB_DESC, root, attachToRoot, bindingComponent);
    }
}
