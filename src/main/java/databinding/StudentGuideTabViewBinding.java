/*
 * An abstract data-binding base for the guide tab view: an image, a title and a start button text,
 * which the constructor stores once. The two shorter inflate overloads supply a null parent, no
 * attachment and the default binding component. The full one inflates
 * R.layout.student_guide_tab_view through inflateInternal and casts the result.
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
public abstract class StudentGuideTabViewBinding extends ViewDataBinding  {

    public final ImageView guideImage;
    public final TextView titleText;
    public final TextView startButton;

    public StudentGuideTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView guideImage
        , TextView titleText
        , TextView startButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideImage = guideImage;
        this.titleText = titleText;
        this.startButton = startButton;
    }

    public static StudentGuideTabViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static StudentGuideTabViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static StudentGuideTabViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the binding created for this layout being a subclass of this type.
        return (StudentGuideTabViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.student_guide_tab_view, root, attachToRoot, bindingComponent);
    }
}
