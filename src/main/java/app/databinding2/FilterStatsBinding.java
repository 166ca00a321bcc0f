/*
 * Data-binding class for a layout with an image and three text views, which it passes to the
 * fields of ImageTextBaseBinding2. It declares no variables and observes no fields, so its binding
 * cycle only tracks in mDirtyFlags whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import calendar.ViewIds;

public class FilterStatsBinding extends ImageTextBaseBinding2 {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Each id maps to its slot in the array that mapBindings returns; slot 0 holds the root,
		// so five slots in all.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.image_view, 1);
		sViewsWithIds.put(ViewIds.value_text, 2);
		sViewsWithIds.put(ViewIds.title_text, 3);
		sViewsWithIds.put(ViewIds.subtitle_text, 4);
	}

	@NotNull
	public final ConstraintLayout rootLayout;
	public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

	public FilterStatsBinding(@NotNull DataBindingComponent bindingComponent, @NotNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public FilterStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base constructor takes image, title, subtitle and value, so the slots are passed as
		// 1, 3, 4, 2 rather than in slot order.
		super(bindingComponent, root, 0, (ImageFilterView) bindings[1],
				(TextView) bindings[3], (TextView) bindings[4],
				(TextView) bindings[2]);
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
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x1 marks a pending rebind; executeBindings clears the flags to zero, and
			// hasPendingBindings reports any non-zero value.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
