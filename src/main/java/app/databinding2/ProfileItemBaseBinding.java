/*
 * Abstract data-binding base for LayoutRes.item_course_self that stores one image view and ten
 * text views passed by its subclass. It then re-exposes ten of those eleven views under a second
 * set of names; tagText is the one without a second name. Twenty-one fields therefore refer to
 * eleven views, and code can reach most views by either name. The inflate overloads default the
 * parent, the attach flag and the binding component, then cast what
 * ViewDataBinding.inflateInternal returns.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import calendar.LayoutRes;

/**
 * Holds the bound views of the layout that ProfileItemBinding maps; subclasses pass them in this order.
 */
public abstract class ProfileItemBaseBinding extends ViewDataBinding  {

    public final AppCompatImageView avatarImage;
    public final AppCompatTextView contentText;
    public final AppCompatTextView tagText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView captionText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView descText;
    public final AppCompatTextView infoText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView remarkText;
    public final AppCompatTextView typeText;
    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvCourseName;
    public final AppCompatTextView tvClassName;
    public final AppCompatTextView tvStartDate;
    public final AppCompatTextView tvStartTime;
    public final AppCompatTextView tvEndTime;
    public final AppCompatTextView tvWeekDay;
    public final AppCompatTextView tvTeacherRole;
    public final AppCompatTextView tvCourse;
    public final AppCompatTextView tvStatusWithCourse;

    public ProfileItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView avatarImage
        , AppCompatTextView contentText
        , AppCompatTextView tagText
        , AppCompatTextView titleText
        , AppCompatTextView captionText
        , AppCompatTextView detailText
        , AppCompatTextView descText
        , AppCompatTextView infoText
        , AppCompatTextView hintText
        , AppCompatTextView remarkText
        , AppCompatTextView typeText
        ) {
        // Base initialisation runs before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.tagText = tagText;
        this.titleText = titleText;
        this.captionText = captionText;
        this.detailText = detailText;
        this.descText = descText;
        this.infoText = infoText;
        this.hintText = hintText;
        this.remarkText = remarkText;
        this.typeText = typeText;
        // The alias fields follow; none adds a view, and the mapping is not by position. ivIcon is
        // avatarImage, tvCourseName is titleText, tvClassName is typeText, tvStartDate is
        // descText, tvStartTime is captionText, tvEndTime is detailText, tvWeekDay is contentText,
        // tvTeacherRole is remarkText, tvCourse is infoText and tvStatusWithCourse is hintText.
        // Reordering the constructor's parameters would move every alias with them.
        this.ivIcon = avatarImage;
        this.tvCourseName = titleText;
        this.tvClassName = typeText;
        this.tvStartDate = descText;
        this.tvStartTime = captionText;
        this.tvEndTime = detailText;
        this.tvWeekDay = contentText;
        this.tvTeacherRole = remarkText;
        this.tvCourse = infoText;
        this.tvStatusWithCourse = hintText;
    }

    public static ProfileItemBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ProfileItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProfileItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the mapper's binding for this layout does not extend this
        // class.
        return (ProfileItemBaseBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.item_course_self, root, attachToRoot, bindingComponent);
    }
}
