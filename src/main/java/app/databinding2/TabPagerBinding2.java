/*
 * Data-binding class for a screen with the common_top_back layout included, a TabLayout and a
 * ViewPager, all stored by TabPagerHostBinding. The included binding topBack is tied into this
 * one's cycle: invalidation, execution, pending checks and the lifecycle owner are forwarded to
 * it. A whole-binding change it reports sets bit 0x1 of mDirtyFlags, while invalidateAll uses bit
 * 0x2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import calendar.BindingVariables;
import calendar.ViewIds;

public class TabPagerBinding2 extends TabPagerHostBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Four slots: the root at 0, the included binding at 1, and the two id-mapped views at 2
		// and 3.
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(0,
				new String[]{"common_top_back"},
				new int[]{1},
				new int[]{CommonLayoutIds.common_top_back});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.tab_container, 2);
		sViewsWithIds.put(ViewIds.view_pager, 3);
	}

	@NotNull
	public final ConstraintLayout rootLayout;
	public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

	public TabPagerBinding2(@NotNull DataBindingComponent bindingComponent, @NotNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	public TabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (CommonTopBackBinding) bindings[1],
				(TabLayout) bindings[2], (ViewPager) bindings[3]);
		// Registers topBack as a child binding so the library rebinds it together with this one.
		setContainedBinding(topBack);

		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

		setRootTag(root);

		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
		// Runs any pending bindings of topBack right after clearing this binding's flags; this
		// class has no bindings of its own to apply.
		executeBindingsOn(topBack);
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		topBack.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Reports pending work if either this binding's flags or topBack has something to apply.
		return topBack.hasPendingBindings();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		topBack.setLifecycleOwner(lifecycleOwner);
	}
	private boolean onChangeCommonBinding(CommonTopBackBinding commonBinding, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the included binding; other ids are not observed and return false.
		switch (localFieldId) {
			case 0 :
				return onChangeCommonBinding(((CommonTopBackBinding) object), fieldId);
		}
		return false;
	}
}
