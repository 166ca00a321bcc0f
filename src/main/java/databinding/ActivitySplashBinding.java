/*
 * An abstract data-binding base for the splash layout, exposing its single image view. The shorter
 * inflate overloads default the parent, the attach flag and the binding component, and the longest
 * one inflates R.layout.activity_splash via inflateInternal and casts the result.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrivan.student.R;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding  {

    public final ImageView splashImage;

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView splashImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view is kept in a final field for the binding's lifetime.
        this.splashImage = splashImage;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // This works like inflate(inflater, null, false): the view is not attached to any parent.
        return inflate(inflater, null, false);
    }
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
}
