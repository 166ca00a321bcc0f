/*
 * Data-binding class for a LinearLayout-rooted item with an icon, an image, a frame, a container
 * and two texts, all handed to ItemDetailBaseBinding. It has no variables and no observed fields.
 * mDirtyFlags only records whether a rebind is pending, and executeBindings does nothing beyond
 * clearing it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import calendar.ViewIds;

public class ImageTextItemBinding extends ItemDetailBaseBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Values are slot indexes in the array that mapBindings fills; slot 0 is the root, which
		// is why seven slots are requested below.
		sViewsWithIds.put(ViewIds.item_icon, 1);
		sViewsWithIds.put(ViewIds.item_frame, 2);
		sViewsWithIds.put(ViewIds.item_image, 3);
		sViewsWithIds.put(ViewIds.item_container, 4);
		sViewsWithIds.put(ViewIds.item_text, 5);
		sViewsWithIds.put(ViewIds.value_text, 6);
	}

	@NotNull
	public final LinearLayout rootLayout;
	/**
	 * Starts with every bit set, so the binding counts as pending until invalidateAll in the
	 * constructor narrows the flags to 0x1.
	 */
	public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

	public ImageTextItemBinding(@NotNull DataBindingComponent bindingComponent, @NotNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	public ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots reach the base constructor in the order 3, 1, 4, 2, 5, 6, which follows its
		// parameter list rather than the slot numbering.
		super(bindingComponent, root, 0, (ImageView) bindings[3],
				(ImageView) bindings[1], (LinearLayout) bindings[4],
				(FrameLayout) bindings[2], (TextView) bindings[5],
				(AppCompatTextView) bindings[6]);
		this.rootLayout = (LinearLayout) bindings[0];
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
