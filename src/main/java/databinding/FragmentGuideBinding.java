/*
 * An abstract data-binding base for one guide page: an image, a title text and an enter text view,
 * which the constructor sets once. Every inflate overload ends in the four-argument one, which
 * inflates R.layout.fragment_guide through inflateInternal and casts the result.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrivan.student.R;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class FragmentGuideBinding extends ViewDataBinding  {

    public final ImageView guideImage;
    public final TextView guideTitle;
    public final TextView guideEnter;

    public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView guideImage
        , TextView guideTitle
        , TextView guideEnter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideImage = guideImage;
        this.guideTitle = guideTitle;
        this.guideEnter = guideEnter;
    }

    public static FragmentGuideBinding inflate(LayoutInflater inflater) {
        // With no parent given, the returned root is unattached, and layout params from the XML
        // root are not applied.
        return inflate(inflater, null, false);
    }
    public static FragmentGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, bindingComponent);
    }
}
