/*
 * Concrete data binding for a scrolling report page whose root ConstraintLayout includes the
 * common top back bar and holds sections of text, image, list, chart, web and tab views. The
 * static tables give mapBindings a 53-slot layout: slot 0 is the root, slot 1 the included bar's
 * binding, and slots 2 to 52 the views with ids. The second constructor passes these to
 * ReportDetailBinding in that superclass's order. Unlike the plain bindings, this class treats the
 * included binding as local field 0 and forwards invalidation, pending checks, the lifecycle owner
 * and execution to it, so the two rebind together.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.home.BindingIds;
import app.home.ViewIds;

public class MainPageBinding2 extends app.databinding.ReportDetailBinding {

    /**
     * Sized to the slot count 53; it records which include sits under which parent slot.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the included bar reported a change and bit 0x2 means a full invalidation.
     * Starting at -1L marks everything dirty until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    static {
        // The root (slot 0) holds one include named common_top_back. Its binding goes into slot 1
        // and is inflated from CommonLayoutIds.common_top_back. The three arrays are parallel, so
        // another include needs one entry in each.
        sIncludes.setIncludes(0, new String[] {"common_top_back"}, new int[] {1}, new int[] {CommonLayoutIds.common_top_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.scrollView, 2);
        sViewsWithIds.put(ViewIds.headerImage, 3);
        sViewsWithIds.put(ViewIds.titleText, 4);
        sViewsWithIds.put(ViewIds.subtitleText, 5);
        sViewsWithIds.put(ViewIds.tagFlexbox, 6);
        sViewsWithIds.put(ViewIds.leftValueText, 7);
        sViewsWithIds.put(ViewIds.leftLabelText, 8);
        sViewsWithIds.put(ViewIds.rightValueText, 9);
        sViewsWithIds.put(ViewIds.rightLabelText, 10);
        sViewsWithIds.put(ViewIds.tabLayout, 11);
        sViewsWithIds.put(ViewIds.firstSectionLayout, 12);
        sViewsWithIds.put(ViewIds.firstSectionTitle, 13);
        sViewsWithIds.put(ViewIds.firstSectionList, 14);
        sViewsWithIds.put(ViewIds.firstSectionText, 15);
        sViewsWithIds.put(ViewIds.firstSectionWebView, 16);
        sViewsWithIds.put(ViewIds.secondSectionLayout, 17);
        sViewsWithIds.put(ViewIds.secondSectionTitle, 18);
        sViewsWithIds.put(ViewIds.secondSectionIcon, 19);
        sViewsWithIds.put(ViewIds.secondSectionMore, 20);
        sViewsWithIds.put(ViewIds.secondSectionSubtitle, 21);
        sViewsWithIds.put(ViewIds.secondSectionList, 22);
        sViewsWithIds.put(ViewIds.secondSectionText, 23);
        sViewsWithIds.put(ViewIds.secondSectionFlexbox, 24);
        sViewsWithIds.put(ViewIds.secondSectionTagText, 25);
        sViewsWithIds.put(ViewIds.secondSectionWebView, 26);
        sViewsWithIds.put(ViewIds.thirdSectionLayout, 27);
        sViewsWithIds.put(ViewIds.thirdSectionTitle, 28);
        sViewsWithIds.put(ViewIds.thirdSectionIcon, 29);
        sViewsWithIds.put(ViewIds.thirdSectionMore, 30);
        sViewsWithIds.put(ViewIds.thirdSectionChartContainer, 31);
        sViewsWithIds.put(ViewIds.thirdSectionChart, 32);
        sViewsWithIds.put(ViewIds.fourthSectionLayout, 33);
        sViewsWithIds.put(ViewIds.fourthSectionTitle, 34);
        sViewsWithIds.put(ViewIds.fourthSectionSubtitle, 35);
        sViewsWithIds.put(ViewIds.fourthSectionText, 36);
        sViewsWithIds.put(ViewIds.fourthSectionChartContainer, 37);
        sViewsWithIds.put(ViewIds.fourthSectionChart, 38);
        sViewsWithIds.put(ViewIds.fifthSectionLayout, 39);
        sViewsWithIds.put(ViewIds.fifthSectionTitle, 40);
        sViewsWithIds.put(ViewIds.fifthSectionSubtitle, 41);
        sViewsWithIds.put(ViewIds.fifthSectionIcon, 42);
        sViewsWithIds.put(ViewIds.fifthSectionContent, 43);
        sViewsWithIds.put(ViewIds.footerLayout, 44);
        sViewsWithIds.put(ViewIds.footerTitle, 45);
        sViewsWithIds.put(ViewIds.footerLayer, 46);
        sViewsWithIds.put(ViewIds.footerImage, 47);
        sViewsWithIds.put(ViewIds.footerText, 48);
        sViewsWithIds.put(ViewIds.footerList, 49);
        sViewsWithIds.put(ViewIds.footerHint, 50);
        sViewsWithIds.put(ViewIds.footerChart, 51);
        sViewsWithIds.put(ViewIds.footerIcon, 52);
    }

    public MainPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 53 slots: the root, the include at slot 1, and the 51 views at slots 2 to 52.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    public MainPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included bar. Slot 1 already holds a
        // CommonTopBackBinding because mapBindings binds includes instead of storing their views.
        // Arguments follow ReportDetailBinding's parameter order, not slot order: the footer
        // layout from slot 44 comes first and the WebViews from slots 16 and 26 come last. A new
        // view's cast must go where that constructor expects it.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.google.android.flexbox.FlexboxLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[31]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (CommonTopBackBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[46]
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[51]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[38]
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (android.webkit.WebView) bindings[16]
            , (android.webkit.WebView) bindings[26]
            );
        // Makes this binding the container of topBarBinding, so the bar's rebind requests are
        // routed through this binding. It relies on topBarBinding having been set during the super
        // call.
        setContainedBinding(this.topBarBinding);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mboundView01 is the root from slot 0. Its layout tag is cleared before setRootTag
        // attaches this binding to the root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included bar as well, so a full invalidation of the page also marks the
        // bar pending.
        topBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page is pending if its own flags are non-zero or if the included bar still has
        // bindings to run.
        if (topBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so any id returns true without the value being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included bar uses the same lifecycle owner as the page.
        topBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included top bar, is handled. Any other id returns false,
        // meaning nothing was invalidated.
        switch (localFieldId) {
            case 0 :
                return onInfoChanged((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification for all properties (BindingIds._all) counts: it ORs in bit 0x1 and
     * returns true so a rebind is requested, while a single-property change returns false. For
     * example, flags of 0x2 after construction become 0x3.
     */
    private boolean onInfoChanged(CommonTopBackBinding ViewModelInfo, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears both bits before running the bar's pending bindings, so a change raised while the
        // bar executes sets a fresh bit instead of being wiped by this reset.
        executeBindingsOn(topBarBinding);
    }
}
