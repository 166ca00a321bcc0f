/*
 * An abstract data-binding base for the guide activity layout, holding its ViewPager as a final
 * field. Every inflate overload ends in the four-argument one, which inflates
 * R.layout.activity_guide through ViewDataBinding.inflateInternal and casts the result to this
 * type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.solrivan.student.R;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding  {

    public final ViewPager viewPager;

    public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    public static ActivityGuideBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a hierarchy that the caller must add to a
        // parent itself.
        return inflate(inflater, null, false);
    }
    public static ActivityGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }
}
