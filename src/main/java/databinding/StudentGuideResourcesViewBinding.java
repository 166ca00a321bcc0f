/*
 * An abstract data-binding base for the guide resources view, holding an image and a title text as
 * final fields. The inflate overloads add defaults one at a time: first no parent and no
 * attachment, then DataBindingUtil's default component. The last one inflates
 * R.layout.student_guide_resources_view via inflateInternal and casts to this type.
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
public abstract class StudentGuideResourcesViewBinding extends ViewDataBinding  {

    public final ImageView guideImage;
    public final TextView titleText;

    /**
     * The view arguments are stored as given; _bindingComponent, _root and _localFieldCount pass
     * unchanged to ViewDataBinding.
     */
    public StudentGuideResourcesViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView guideImage
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideImage = guideImage;
        this.titleText = titleText;
    }

    public static StudentGuideResourcesViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static StudentGuideResourcesViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static StudentGuideResourcesViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (StudentGuideResourcesViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.student_guide_resources_view, root, attachToRoot, bindingComponent);
    }
}
