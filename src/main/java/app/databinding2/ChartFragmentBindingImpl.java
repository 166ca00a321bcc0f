/*
 * Fills the chart screen's bindings from an inflated view tree and applies one binding: top
 * padding on rootLayout equal to the status bar height. The first constructor maps the tree into
 * 13 slots, and the second casts those slots into the base constructor's parameter order.
 * invalidateAll marks the padding dirty and requests a rebind. executeBindings then takes and
 * clears the flags under the lock, applies the padding, and rebinds any layout the stub has
 * inflated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.base.CoreApplication;
import calendar.BindingVariables;
import calendar.ViewIds;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChartFragmentBindingImpl extends ChartFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to binding slots; mapBindings stores each found view at its slot, so these
    // numbers must match the casts in the second constructor.
    sViewsWithIds = new SparseIntArray();
    {
      sViewsWithIds.put(ViewIds.IMAGE_VIEW, 2);
      sViewsWithIds.put(ViewIds.TITLE_VIEW, 3);
      sViewsWithIds.put(ViewIds.SUBTITLE_VIEW, 4);
      sViewsWithIds.put(ViewIds.REFRESH_LAYOUT, 5);
      sViewsWithIds.put(ViewIds.SCROLL_VIEW, 6);
      sViewsWithIds.put(ViewIds.CHART_VIEW, 7);
      sViewsWithIds.put(ViewIds.LABEL_SECOND, 8);
      sViewsWithIds.put(ViewIds.LABEL_FIRST, 9);
      sViewsWithIds.put(ViewIds.LABEL_THIRD, 10);
      sViewsWithIds.put(ViewIds.RECYCLER_VIEW, 11);
      sViewsWithIds.put(ViewIds.STUB_HOLDER, 12);
    }
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout0;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
   * binding runs.
   */
  public long dirtyFlags = -1;

  public ChartFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public ChartFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AAChartView) bindings[7]
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (NestedScrollView) bindings[6]
        , (SmartRefreshLayout) bindings[5]
        , (RecyclerView) bindings[11]
        , new ViewStubProxy((ViewStub) bindings[12])
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[10]
        );
    // Clears the tags mapBindings used to locate the two layouts, so they carry no binding tag
    // after setup.
    this.rootLayout.setTag(null);
    this.rootLayout0 = (ConstraintLayout) bindings[0];
    this.rootLayout0.setTag(null);
    this.stubHolder.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((CoreApplication) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only assigns the field: dirtyFlags is left as it is and executeBindings never reads
   * mViewModel, so no rebind follows.
   */
  public void setViewModel(@Nullable CoreApplication ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so an invalidateAll that runs after this point sets
      // fresh flags for the next pass and is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Pads the header below the status bar
    int statusBarHeight = ((dirtyFlags & 0x2L) != 0) ? CoreApplication.Companion.getStatusBarHeight() : 0;
    // Example: right after construction the flags are 0x2, so the first pass pads rootLayout. A
    // later pass with flags 0 skips both the height lookup and the padding.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapter.setPaddingTop(this.rootLayout, statusBarHeight);
    }
    // Runs only once the stub has been inflated and has produced a binding; before that getBinding
    // returns null.
    if (stubHolder.getBinding() != null) {
      executeBindingsOn(stubHolder.getBinding());
    }
  }
}
