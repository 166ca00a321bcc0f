/*
 * Binds the detail screen layout into the views of ProfileBinding and applies one expression:
 * footerLayout gets a top padding equal to CoreApplication's status bar height. The constructor
 * maps thirteen slots, with the root in slot 0 and footerLayout in slot 1, which has no id entry.
 * It wraps the view stub in a ViewStubProxy and then calls invalidateAll. Bit 0x2 is the only flag
 * in use; executeBindings takes it, reads the height, sets the padding, and then runs any binding
 * inflated from the stub. setViewModel stores mVm but sets no flag, and the padding reads the
 * static companion value, not mVm.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.base.CoreApplication;
import app.home.BindingIds;
import app.home.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DetailBinding extends ProfileBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 2 to 12 come from these ids; slot 1, the footerLayout, has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.backButton, 2);
    sViewsWithIds.put(ViewIds.titleText, 3);
    sViewsWithIds.put(ViewIds.closeButton, 4);
    sViewsWithIds.put(ViewIds.subtitleText, 5);
    sViewsWithIds.put(ViewIds.shareButton, 6);
    sViewsWithIds.put(ViewIds.headerLayout, 7);
    sViewsWithIds.put(ViewIds.listView, 8);
    sViewsWithIds.put(ViewIds.gridView, 9);
    sViewsWithIds.put(ViewIds.refreshLayout, 10);
    sViewsWithIds.put(ViewIds.tagList, 11);
    sViewsWithIds.put(ViewIds.viewStub, 12);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // Numbers of invalidations
  public long dirtyFlags = -1L;

  public DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root, footerLayout at 1, and the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow ProfileBinding's parameter order, not slot order; for example, headerLayout
    // comes from slot 7 and shareButton from slot 6.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[7]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[4]
        , (SmartRefreshLayout) bindings[10]
        , (RecyclerView) bindings[8]
        , (RecyclerView) bindings[9]
        , (RecyclerView) bindings[11]
        , new ViewStubProxy((ViewStub) bindings[12])
        );
    // footerLayout receives a bound expression, so its tag is cleared just like the root's.
    this.footerLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding the parent of whatever the stub inflates later, which executeBindings
    // then reaches through getBinding.
    this.stubView.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks the padding expression dirty; 0x1 is never set in this class.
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
    // Only BindingIds.vm is accepted; any other id returns false.
    if (BindingIds.vm == variableId) {
      // A non-null object that is not a CoreApplication throws ClassCastException here.
      setViewModel((CoreApplication) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable CoreApplication ViewModel) {
    // Only stores the value: no dirty bit is set and no rebind is requested.
    this.mVm = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    long viewModelStatusBarHeightGetDirtyFlags = 0;
    int viewModelStatusBarHeightGet = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so an invalidation that arrives during the
      // pass is kept for the next one.
      viewModelStatusBarHeightGetDirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x2 is nonzero, so the height is
    // read; with flags 0 the padding is left as it is.
    if ((viewModelStatusBarHeightGetDirtyFlags & 0x2L) != 0) {
        // read CoreApplication.statusBarHeight
        viewModelStatusBarHeightGet = CoreApplication.Companion.getStatusBarHeight();
    }
    // batch finished
    if ((viewModelStatusBarHeightGetDirtyFlags & 0x2L) != 0) {
        // Sets the top padding to that height as a pixel value and keeps the other three sides.
        ViewBindingAdapter.setPaddingTop(this.footerLayout, viewModelStatusBarHeightGet);
    }
    // The stub has a binding only once it has been inflated; before that there is nothing to run.
    if ((stubView.getBinding()) != null) {
      executeBindingsOn(stubView.getBinding());
    }
  }
}
