/*
 * Concrete data binding with no variables for a ConstraintLayout card. The card holds a title,
 * four tags placed by a Flow helper, pairs of label and value texts, two dividers, a hint and a
 * note. The static table assigns 34 view ids to fixed slots 1 to 34, mapBindings collects them
 * into a 35-slot array with the root at slot 0, and the second constructor casts each slot and
 * passes it to CollegePlanItemBinding. After construction the class keeps only one dirty bit, so
 * invalidation and executeBindings do no work on the views.
 */
package app.databinding;

import android.view.View;

import app.home.ViewIds;

public class MainContentBinding extends app.databinding.CollegePlanItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts as all ones but is overwritten with 0x1 by invalidateAll in the constructor.
     * hasPendingBindings only checks whether it is zero.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Slot numbers are fixed: each id maps to one index below 35, and the constructor reads
        // the same indices. Changing a number here means changing the matching cast below.
        sViewsWithIds.put(ViewIds.guideline, 1);
        sViewsWithIds.put(ViewIds.titleText, 2);
        sViewsWithIds.put(ViewIds.headerDivider, 3);
        sViewsWithIds.put(ViewIds.tagFlow, 4);
        sViewsWithIds.put(ViewIds.fourthTagText, 5);
        sViewsWithIds.put(ViewIds.secondTagText, 6);
        sViewsWithIds.put(ViewIds.thirdTagText, 7);
        sViewsWithIds.put(ViewIds.firstTagText, 8);
        sViewsWithIds.put(ViewIds.firstLabelText, 9);
        sViewsWithIds.put(ViewIds.firstValueText, 10);
        sViewsWithIds.put(ViewIds.secondLabelText, 11);
        sViewsWithIds.put(ViewIds.secondValueText, 12);
        sViewsWithIds.put(ViewIds.sixthLabelText, 13);
        sViewsWithIds.put(ViewIds.sixthValueText, 14);
        sViewsWithIds.put(ViewIds.eighthLabelText, 15);
        sViewsWithIds.put(ViewIds.eighthValueText, 16);
        sViewsWithIds.put(ViewIds.tenthLabelText, 17);
        sViewsWithIds.put(ViewIds.tenthValueText, 18);
        sViewsWithIds.put(ViewIds.twelfthLabelText, 19);
        sViewsWithIds.put(ViewIds.twelfthValueText, 20);
        sViewsWithIds.put(ViewIds.fourthLabelText, 21);
        sViewsWithIds.put(ViewIds.fourthValueText, 22);
        sViewsWithIds.put(ViewIds.fifthLabelText, 23);
        sViewsWithIds.put(ViewIds.fifthValueText, 24);
        sViewsWithIds.put(ViewIds.seventhLabelText, 25);
        sViewsWithIds.put(ViewIds.seventhValueText, 26);
        sViewsWithIds.put(ViewIds.ninthLabelText, 27);
        sViewsWithIds.put(ViewIds.ninthValueText, 28);
        sViewsWithIds.put(ViewIds.eleventhLabelText, 29);
        sViewsWithIds.put(ViewIds.eleventhValueText, 30);
        sViewsWithIds.put(ViewIds.thirdLabelText, 31);
        sViewsWithIds.put(ViewIds.footerDivider, 32);
        sViewsWithIds.put(ViewIds.hintText, 33);
        sViewsWithIds.put(ViewIds.noteText, 34);
    }

    public MainContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 35 is root slot 0 plus slots 1 to 34 from sViewsWithIds. A slot whose view is not found
        // stays null and is passed on as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public MainContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CollegePlanItemBinding's parameter order, not slot order. First come
        // the twelve labels, first to twelfth (slots 9, 11, 31, 21, 23, 13, 25, 15, 27, 17, 29,
        // 19), then the first to fourth tags (slots 8, 6, 7, 5), the Flow, the Guideline, and the
        // footer then header divider. Next come eleven value views in the order first, eleventh,
        // twelfth, fourth, second, then fifth to tenth, and last the note, hint and title from
        // slots 34, 33 and 2. Swapping two casts of the same type still compiles.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag writes this binding onto the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests one rebind right after construction; executeBindings then only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No layout variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no notification can mark
        // this binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        // Resets under the same lock that invalidateAll and hasPendingBindings use, so another
        // thread never reads a half-written long.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
