/*
 * Data-binding class for a ConstraintLayout-rooted stats item with an image and four text views,
 * passed to StatsBaseBinding. It has no variables and no observed fields, so mDirtyFlags only
 * tells whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import calendar.ViewIds;

public class TextStatsBinding extends StatsBaseBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Slot indexes in the mapBindings result; with the root in slot 0, that makes the six
		// slots requested below.
		sViewsWithIds.put(ViewIds.image_view, 1);
		sViewsWithIds.put(ViewIds.value_text, 2);
		sViewsWithIds.put(ViewIds.title_text, 3);
		sViewsWithIds.put(ViewIds.subtitle_text, 4);
		sViewsWithIds.put(ViewIds.extra_text, 5);
	}

	@NotNull
	public final ConstraintLayout rootLayout;
	public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

	public TextStatsBinding(@NotNull DataBindingComponent bindingComponent, @NotNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	public TextStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots go to the base constructor as 1, 3, 5, 4, 2, which follows its parameter order
		// rather than the slot numbers.
		super(bindingComponent, root, 0, (ImageView) bindings[1],
				(TextView) bindings[3], (TextView) bindings[5],
				(TextView) bindings[4], (TextView) bindings[2]);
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
			// Sets only bit 0x1 and asks the library to schedule a rebind. executeBindings then
			// resets the flags to zero, after which hasPendingBindings returns false.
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
