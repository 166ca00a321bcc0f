/*
 * Base data binding for the itemCollegeInfoParent layout. The constructor takes the layout's bound
 * views in a fixed order and stores each under a positional name. It then points a second set of
 * fields at the same views under the names the adapter uses, so one TextView can be reached under
 * two names. No view is created here; the inflate overloads fill in defaults and end in
 * inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.LayoutIds;

/**
 * Holds the bound views of the layout that MainContentBinding maps; subclasses pass them in this order.
 */
public abstract class CollegePlanItemBinding extends ViewDataBinding  {

    /**
     * Twelve label views, first to twelfth, in the order the subclass passes them.
     */
    public final AppCompatTextView firstLabelText;
    public final AppCompatTextView secondLabelText;
    public final AppCompatTextView thirdLabelText;
    public final AppCompatTextView fourthLabelText;
    public final AppCompatTextView fifthLabelText;
    public final AppCompatTextView sixthLabelText;
    public final AppCompatTextView seventhLabelText;
    public final AppCompatTextView eighthLabelText;
    public final AppCompatTextView ninthLabelText;
    public final AppCompatTextView tenthLabelText;
    public final AppCompatTextView eleventhLabelText;
    public final AppCompatTextView twelfthLabelText;
    /**
     * These four tag texts are later also reached as collegeType, collegeSubjectOption,
     * collegeSubjectOptionSecond and collegeChineseScore.
     */
    public final AppCompatTextView firstTagText;
    public final AppCompatTextView secondTagText;
    public final AppCompatTextView thirdTagText;
    public final AppCompatTextView fourthTagText;
    /**
     * These are the layout's non-text views; this class only stores them.
     */
    public final Flow tagFlow;
    public final Guideline guideline;
    public final View footerDivider;
    public final View headerDivider;
    /**
     * The value fields are declared out of number order, with eleventh and twelfth right after
     * first, matching the constructor parameters; there is no third value field.
     */
    public final AppCompatTextView firstValueText;
    public final AppCompatTextView eleventhValueText;
    public final AppCompatTextView twelfthValueText;
    public final AppCompatTextView fourthValueText;
    public final AppCompatTextView secondValueText;
    public final AppCompatTextView fifthValueText;
    public final AppCompatTextView sixthValueText;
    public final AppCompatTextView seventhValueText;
    public final AppCompatTextView eighthValueText;
    public final AppCompatTextView ninthValueText;
    public final AppCompatTextView tenthValueText;
    /**
     * noteText, hintText and titleText also serve as collegeEnglishScore, collegeRemark and
     * collegeMajorName.
     */
    public final AppCompatTextView noteText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView titleText;
    /** The same views under the names CollegePlanAdapter binds. */
    public final AppCompatTextView collegeMajorName, collegeType, collegeSubjectOption, collegeSubjectOptionSecond,
            collegeChineseScore, collegeEnglishScore, collegeRemark;
    /**
     * These are the label side of the eleven data pairs: tvCollegeDataN is the Nth label view for
     * N from 1 to 11, and twelfthLabelText has no alias.
     */
    public final AppCompatTextView tvCollegeData1, tvCollegeData2, tvCollegeData3, tvCollegeData4, tvCollegeData5, tvCollegeData6,
            tvCollegeData7, tvCollegeData8, tvCollegeData9, tvCollegeData10, tvCollegeData11;
    /**
     * These are the value side of the same eleven pairs; each collegeDataN is the Nth value view
     * except collegeData3, which points at twelfthValueText.
     */
    public final AppCompatTextView collegeData1, collegeData2, collegeData3, collegeData4, collegeData5, collegeData6,
            collegeData7, collegeData8, collegeData9, collegeData10, collegeData11;

    /**
     * The parameter order is the contract with the subclass, which casts its binding slots in this
     * order. Two views of one type swapped here would compile but show data in the wrong place.
     */
    public CollegePlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView firstLabelText
        , AppCompatTextView secondLabelText
        , AppCompatTextView thirdLabelText
        , AppCompatTextView fourthLabelText
        , AppCompatTextView fifthLabelText
        , AppCompatTextView sixthLabelText
        , AppCompatTextView seventhLabelText
        , AppCompatTextView eighthLabelText
        , AppCompatTextView ninthLabelText
        , AppCompatTextView tenthLabelText
        , AppCompatTextView eleventhLabelText
        , AppCompatTextView twelfthLabelText
        , AppCompatTextView firstTagText
        , AppCompatTextView secondTagText
        , AppCompatTextView thirdTagText
        , AppCompatTextView fourthTagText
        , Flow tagFlow
        , Guideline guideline
        , View footerDivider
        , View headerDivider
        , AppCompatTextView firstValueText
        , AppCompatTextView eleventhValueText
        , AppCompatTextView twelfthValueText
        , AppCompatTextView fourthValueText
        , AppCompatTextView secondValueText
        , AppCompatTextView fifthValueText
        , AppCompatTextView sixthValueText
        , AppCompatTextView seventhValueText
        , AppCompatTextView eighthValueText
        , AppCompatTextView ninthValueText
        , AppCompatTextView tenthValueText
        , AppCompatTextView noteText
        , AppCompatTextView hintText
        , AppCompatTextView titleText
        ) {
        // ViewDataBinding stores the root and sizes its observed-field table from _localFieldCount
        // before the views are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabelText = firstLabelText;
        this.secondLabelText = secondLabelText;
        this.thirdLabelText = thirdLabelText;
        this.fourthLabelText = fourthLabelText;
        this.fifthLabelText = fifthLabelText;
        this.sixthLabelText = sixthLabelText;
        this.seventhLabelText = seventhLabelText;
        this.eighthLabelText = eighthLabelText;
        this.ninthLabelText = ninthLabelText;
        this.tenthLabelText = tenthLabelText;
        this.eleventhLabelText = eleventhLabelText;
        this.twelfthLabelText = twelfthLabelText;
        this.firstTagText = firstTagText;
        this.secondTagText = secondTagText;
        this.thirdTagText = thirdTagText;
        this.fourthTagText = fourthTagText;
        this.tagFlow = tagFlow;
        this.guideline = guideline;
        this.footerDivider = footerDivider;
        this.headerDivider = headerDivider;
        this.firstValueText = firstValueText;
        this.eleventhValueText = eleventhValueText;
        this.twelfthValueText = twelfthValueText;
        this.fourthValueText = fourthValueText;
        this.secondValueText = secondValueText;
        this.fifthValueText = fifthValueText;
        this.sixthValueText = sixthValueText;
        this.seventhValueText = seventhValueText;
        this.eighthValueText = eighthValueText;
        this.ninthValueText = ninthValueText;
        this.tenthValueText = tenthValueText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.titleText = titleText;
        // From here, each alias is assigned a view already stored above, so an alias and its
        // positional field are the same object; changing one's text changes the other's.
        this.collegeMajorName = titleText;
        this.collegeType = firstTagText;
        this.collegeSubjectOption = secondTagText;
        this.collegeSubjectOptionSecond = thirdTagText;
        this.collegeChineseScore = fourthTagText;
        this.collegeEnglishScore = noteText;
        this.collegeRemark = hintText;
        this.tvCollegeData1 = firstLabelText;
        this.collegeData1 = firstValueText;
        this.tvCollegeData2 = secondLabelText;
        this.collegeData2 = secondValueText;
        this.tvCollegeData3 = thirdLabelText;
        // The third pair mixes numbers: its label is thirdLabelText but its value is
        // twelfthValueText.
        this.collegeData3 = twelfthValueText;
        this.tvCollegeData4 = fourthLabelText;
        this.collegeData4 = fourthValueText;
        this.tvCollegeData5 = fifthLabelText;
        this.collegeData5 = fifthValueText;
        this.tvCollegeData6 = sixthLabelText;
        this.collegeData6 = sixthValueText;
        this.tvCollegeData7 = seventhLabelText;
        this.collegeData7 = seventhValueText;
        this.tvCollegeData8 = eighthLabelText;
        this.collegeData8 = eighthValueText;
        this.tvCollegeData9 = ninthLabelText;
        this.collegeData9 = ninthValueText;
        this.tvCollegeData10 = tenthLabelText;
        this.collegeData10 = tenthValueText;
        this.tvCollegeData11 = eleventhLabelText;
        this.collegeData11 = eleventhValueText;
    }

    /**
     * Inflates with no parent and no attaching, so the root's XML layout params have no parent to
     * be read against.
     */
    public static CollegePlanItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static CollegePlanItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CollegePlanItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates itemCollegeInfoParent and lets that layout's mapper build the
        // binding; the cast needs the mapper's binding to extend this class.
        return (CollegePlanItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.itemCollegeInfoParent, root, attachToRoot, bindingComponent);
    }
}
