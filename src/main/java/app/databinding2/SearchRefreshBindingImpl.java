/*
 * Maps five views plus the root of the search layout and wraps the view stub in a ViewStubProxy
 * tied to this binding. During its own rebind it also runs the stub's binding, once the stub is
 * inflated. It has no variables, so apart from the stub a rebind only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import calendar.ViewIds;

public class SearchRefreshBindingImpl extends SearchRefreshBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.searchView, 1);
    // The infoText view becomes emptyText and searchRecycler becomes recyclerView in the
    // constructor.
    sViewsWithIds.put(ViewIds.infoText, 2);
    sViewsWithIds.put(ViewIds.refreshLayout, 3);
    sViewsWithIds.put(ViewIds.searchRecycler, 4);
    sViewsWithIds.put(ViewIds.viewStub, 5);
  }

  public final ConstraintLayout rootLayout;

  // non-zero while a rebind is pending
  public long mDirtyFlags = 0xffffffffffffffffL;

  public SearchRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root and five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public SearchRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order: slot 3 is the refresh layout, 4 the recycler, 1 the
    // search view, 5 the stub and 2 the text. The raw ViewStub in slot 5 is wrapped in a new
    // ViewStubProxy before it reaches the base.
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.SearchView) bindings[1]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the proxy to this binding, which the proxy needs in order to create the stub's binding
    // when the stub inflates.
    this.stubProxy.setContainingBinding(this);
    setRootTag(root);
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // the stub's binding only exists once it has been inflated
    if (stubProxy.getBinding() != null) {
        // Runs the stub binding's pending work now, in the same pass as this binding.
        ViewDataBinding.executeBindingsOn(stubProxy.getBinding());
    }
  }
}
