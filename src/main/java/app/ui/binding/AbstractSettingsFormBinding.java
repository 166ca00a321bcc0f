/*
 * Keeps each view passed to its constructor in a public final field, and keeps several views under
 * a second name as well. focusGuard, titleBar, save, tvYear, tvSpecialtyScore, tvTargetSchool,
 * tvTargetSchool1, tvTargetSchool2, tvCultureScore and tvProvince each hold the same object as a
 * descriptive field. The static inflate overloads fill in a null parent, no attaching and the
 * default binding component. They then inflate through ViewDataBinding and cast the result to this
 * class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import app.binding.CommonTopBackBinding;
import app.ids.LayoutIds;

/**
 * Holds the bound views of the layout that SettingsFormBinding maps; subclasses pass them in this order.
 */
public abstract class AbstractSettingsFormBinding extends ViewDataBinding  {

    /**
     * Every field is set once in the constructor from what the subclass passes; no null check is
     * made.
     */
    public final View headerDivider;
    public final View focusGuard;
    public final View firstImageRowDivider;
    public final View secondImageRowDivider;
    public final View firstInputRowDivider;
    public final View secondInputRowDivider;
    public final View pickerRowDivider;
    public final View firstLinkDivider;
    public final View secondLinkDivider;
    public final ConstraintLayout firstImageRow;
    public final ConstraintLayout secondInputRow;
    public final ConstraintLayout pickerRow;
    public final ConstraintLayout firstInputRow;
    public final ConstraintLayout secondImageRow;
    public final LinearLayout formContainer;
    public final ImageFilterView firstImageRowImage;
    public final ImageFilterView secondImageRowImage;
    public final ImageFilterView pickerRowIcon;
    public final ImageFilterView firstLinkIcon;
    public final ImageFilterView secondLinkIcon;
    /**
     * includedTop and titleBar hold one nested CommonTopBackBinding; the top bar's own views live
     * on that binding.
     */
    public final CommonTopBackBinding includedTop;
    public final CommonTopBackBinding titleBar;
    public final MaterialButton submitButton;
    public final MaterialButton save;
    public final TextView firstImageRowValue;
    public final TextView tvYear;
    public final TextView firstImageRowLabel;
    public final EditText secondInputRowEdit;
    public final EditText tvSpecialtyScore;
    public final TextView secondInputRowLabel;
    public final TextView pickerRowValue;
    public final TextView tvTargetSchool;
    public final TextView firstLinkLabel;
    public final TextView tvTargetSchool1;
    public final TextView secondLinkLabel;
    public final TextView tvTargetSchool2;
    public final TextView pickerRowLabel;
    public final EditText firstInputRowEdit;
    public final EditText tvCultureScore;
    public final TextView firstInputRowLabel;
    public final TextView secondImageRowValue;
    public final TextView tvProvince;
    public final TextView secondImageRowLabel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
     * fields from it. The view arguments must follow the declared order. Neighbouring parameters
     * of one type, such as the eight dividers, would swap without any compile error.
     */
    public AbstractSettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View headerDivider
        , View firstImageRowDivider
        , View secondImageRowDivider
        , View firstInputRowDivider
        , View secondInputRowDivider
        , View pickerRowDivider
        , View firstLinkDivider
        , View secondLinkDivider
        , ConstraintLayout firstImageRow
        , ConstraintLayout secondInputRow
        , ConstraintLayout pickerRow
        , ConstraintLayout firstInputRow
        , ConstraintLayout secondImageRow
        , LinearLayout formContainer
        , ImageFilterView firstImageRowImage
        , ImageFilterView secondImageRowImage
        , ImageFilterView pickerRowIcon
        , ImageFilterView firstLinkIcon
        , ImageFilterView secondLinkIcon
        , CommonTopBackBinding includedTop
        , MaterialButton submitButton
        , TextView firstImageRowValue
        , TextView firstImageRowLabel
        , EditText secondInputRowEdit
        , TextView secondInputRowLabel
        , TextView pickerRowValue
        , TextView firstLinkLabel
        , TextView secondLinkLabel
        , TextView pickerRowLabel
        , EditText firstInputRowEdit
        , TextView firstInputRowLabel
        , TextView secondImageRowValue
        , TextView secondImageRowLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerDivider = headerDivider;
        // focusGuard is the header divider itself, not a separate view, so a change to focus or
        // visibility through one name shows through the other.
        this.focusGuard = headerDivider;
        this.firstImageRowDivider = firstImageRowDivider;
        this.secondImageRowDivider = secondImageRowDivider;
        this.firstInputRowDivider = firstInputRowDivider;
        this.secondInputRowDivider = secondInputRowDivider;
        this.pickerRowDivider = pickerRowDivider;
        this.firstLinkDivider = firstLinkDivider;
        this.secondLinkDivider = secondLinkDivider;
        this.firstImageRow = firstImageRow;
        this.secondInputRow = secondInputRow;
        this.pickerRow = pickerRow;
        this.firstInputRow = firstInputRow;
        this.secondImageRow = secondImageRow;
        this.formContainer = formContainer;
        this.firstImageRowImage = firstImageRowImage;
        this.secondImageRowImage = secondImageRowImage;
        this.pickerRowIcon = pickerRowIcon;
        this.firstLinkIcon = firstLinkIcon;
        this.secondLinkIcon = secondLinkIcon;
        this.includedTop = includedTop;
        this.titleBar = includedTop;
        this.submitButton = submitButton;
        // save is the submit button. A view keeps only one click listener, so a listener set
        // through save replaces one set through submitButton.
        this.save = submitButton;
        this.firstImageRowValue = firstImageRowValue;
        this.tvYear = firstImageRowValue;
        this.firstImageRowLabel = firstImageRowLabel;
        this.secondInputRowEdit = secondInputRowEdit;
        // tvSpecialtyScore is the second input row's EditText, so reading it gives the text the
        // user typed.
        this.tvSpecialtyScore = secondInputRowEdit;
        this.secondInputRowLabel = secondInputRowLabel;
        this.pickerRowValue = pickerRowValue;
        this.tvTargetSchool = pickerRowValue;
        this.firstLinkLabel = firstLinkLabel;
        // tvTargetSchool, tvTargetSchool1 and tvTargetSchool2 are three different views: the
        // picker row's value and the two link labels.
        this.tvTargetSchool1 = firstLinkLabel;
        this.secondLinkLabel = secondLinkLabel;
        this.tvTargetSchool2 = secondLinkLabel;
        this.pickerRowLabel = pickerRowLabel;
        this.firstInputRowEdit = firstInputRowEdit;
        this.tvCultureScore = firstInputRowEdit;
        this.firstInputRowLabel = firstInputRowLabel;
        this.secondImageRowValue = secondImageRowValue;
        // tvProvince is the second image row's value, just as tvYear is the first image row's.
        this.tvProvince = secondImageRowValue;
        this.secondImageRowLabel = secondImageRowLabel;
    }

    /**
     * Inflates with no parent and no attaching, so the caller adds getRoot() to a container
     * itself.
     */
    public static AbstractSettingsFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static AbstractSettingsFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AbstractSettingsFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the binding created for this layout id extends this class;
        // otherwise it throws ClassCastException. The root is attached only when attachToRoot is
        // true and root is not null.
        return (AbstractSettingsFormBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_user_target_edit, root, attachToRoot, bindingComponent);
    }
}
