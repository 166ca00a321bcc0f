/*
 * Binds a content screen whose root is a ConstraintLayout containing an included common_top_back
 * top bar and twelve id-mapped views, all passed to ProfileBinding2. The top bar is the only
 * observed local field. A change to it sets bit 0x1, while a full invalidation sets bit 0x2 and
 * also invalidates the top bar. hasPendingBindings, executeBindings and setLifecycleOwner each act
 * on this binding first and then on the top bar, so the included layout follows its host.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.flexbox.FlexboxLayout;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.home.BindingIds;
import app.home.ViewIds;

public class ContentLayoutBinding extends ProfileBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, one per bindings array entry. setIncludes(0, ...) records that the root
        // at index 0 contains one common_top_back include, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[] {"common_top_back"},
                new int[] {1},
                new int[] {CommonLayoutIds.commonTopBack});
        // Slots 2 to 13 hold the id-mapped views. With slot 0 for the root and slot 1 for the
        // include, these are the indices the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.topImage, 2);
        sViewsWithIds.put(ViewIds.subtitleText, 3);
        sViewsWithIds.put(ViewIds.infoText, 4);
        sViewsWithIds.put(ViewIds.flexLayout, 5);
        sViewsWithIds.put(ViewIds.descText, 6);
        sViewsWithIds.put(ViewIds.webView, 7);
        sViewsWithIds.put(ViewIds.contentLayout, 8);
        sViewsWithIds.put(ViewIds.actionIcon, 9);
        sViewsWithIds.put(ViewIds.labelText, 10);
        sViewsWithIds.put(ViewIds.valueText, 11);
        sViewsWithIds.put(ViewIds.bottomImage, 12);
        sViewsWithIds.put(ViewIds.noteText, 13);
    }

    @NonNull
    public final ConstraintLayout rootLayout7;

    // dirty flags; non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ContentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ContentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the included top bar, the id that
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[8]
                , (FlexboxLayout) bindings[5]
                , (CommonTopBackBinding) bindings[1]
                , (AppCompatImageView) bindings[9]
                , (ImageFilterView) bindings[2]
                , (ImageFilterView) bindings[12]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (WebView) bindings[7]
        );
        // Registers the inherited top bar binding as a child of this binding, so it is tied to
        // this layout rather than bound on its own.
        setContainedBinding(topBarBinding);
        this.rootLayout7 = (ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind. Bit 0x1 is kept for top bar changes set in
            // onChangeViewModel, so the two causes stay apart.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the top bar as well makes its own bindings run again, not only this
        // layout's.
        topBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here, so a caller waiting on this binding
        // also waits on the included one.
        if (topBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the top bar observe with the same lifecycle as this layout.
        topBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the included top bar. Every other id falls through to false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }

    // marks the included top bar as changed
    private boolean onChangeViewModel(CommonTopBackBinding ViewModel, int fieldId) {
        // Only a change reported as BindingIds.all marks the top bar dirty, and returning true
        // reports that the change concerns this binding. Any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the top bar runs. An invalidation that
            // arrives afterwards sets fresh bits and is not wiped out.
            mDirtyFlags = 0;
        }
        // Runs the included top bar's pending bindings after this layout's own, which here are
        // nothing more than the cleared flags.
        executeBindingsOn(topBarBinding);
    }
}
