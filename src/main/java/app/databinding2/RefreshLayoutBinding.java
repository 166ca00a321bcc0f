/*
 * Data-binding class for a refresh screen that embeds the common_top_back layout as a child
 * binding next to tabs, a refresh list and a view stub. The child shares its binding cycle:
 * invalidateAll, executeBindings, hasPendingBindings and the lifecycle owner are all passed on to
 * commonTopBinding. Bit 0x1 of mDirtyFlags marks a change reported by the child, and bit 0x2 marks
 * a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import calendar.BindingVariables;
import calendar.ViewIds;

public class RefreshLayoutBinding extends RefreshTabBaseBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Sized for the eight slots; slot 0, the root, contains one include, common_top_back,
		// whose binding goes into slot 1.
		sIncludes = new ViewDataBinding.IncludedLayouts(8);
		sIncludes.setIncludes(0,
				new String[]{"common_top_back"},
				new int[]{1},
				new int[]{CommonLayoutIds.common_top_back});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.tab_container, 2);
		sViewsWithIds.put(ViewIds.header_title, 3);
		sViewsWithIds.put(ViewIds.back_button, 4);
		sViewsWithIds.put(ViewIds.refresh_layout, 5);
		sViewsWithIds.put(ViewIds.refresh_list, 6);
		sViewsWithIds.put(ViewIds.empty_stub, 7);
	}

	@NotNull
	public final ConstraintLayout rootLayout;
	public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

	public RefreshLayoutBinding(@NotNull DataBindingComponent bindingComponent, @NotNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	public RefreshLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A localFieldCount of 1 reserves one observed-field slot; onFieldChange treats id 0 as
		// the included binding.
		super(bindingComponent, root, 1, (CommonTopBackBinding) bindings[1],
				(AppCompatImageView) bindings[4], (SmartRefreshLayout) bindings[5],
				(RecyclerView) bindings[6], new ViewStubProxy((ViewStub) bindings[7]),
				(TabLayout) bindings[2], (AppCompatTextView) bindings[3]);
		// Makes the included binding a child of this one so it rebinds together with it.
		setContainedBinding(commonTopBinding);

		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

		// Lets a binding inflated later from the stub find this binding as its container.
		this.emptyStub.setContainingBinding(this);
		setRootTag(root);

		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
		executeBindingsOn(commonTopBinding);
		// The stub's binding stays null until the stub is inflated, so it is executed only after
		// that.
		if (this.emptyStub.getBinding() != null) {
			executeBindingsOn(this.emptyStub.getBinding());
		}
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 is the full-invalidate bit; 0x1 is left for changes reported by the child.
			mDirtyFlags = 0x2L;
		}
		commonTopBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return commonTopBinding.hasPendingBindings();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		commonTopBinding.setLifecycleOwner(lifecycleOwner);
	}
	private boolean onChangeCommonBinding(CommonTopBackBinding v, int fieldId) {
		// Only a whole-binding change of the child sets bit 0x1 and returns true; any other field
		// id is ignored.
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeCommonBinding(((CommonTopBackBinding) object), fieldId);
		}
		return false;
	}
}
