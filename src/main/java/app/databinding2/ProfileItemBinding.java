/*
 * Data-binding class for a ConstraintLayout-rooted profile item with one image and ten text views,
 * passed to ProfileItemBaseBinding. No variables or observed fields exist, so the only state is
 * mDirtyFlags. invalidateAll sets it to 0x1 and executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import calendar.ViewIds;

public class ProfileItemBinding extends ProfileItemBaseBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Each entry pairs a view id with its slot in the array that mapBindings returns; slots 1
		// to 11 plus the root in slot 0 give the twelve requested below.
		sViewsWithIds.put(ViewIds.title_text, 1);
		sViewsWithIds.put(ViewIds.type_text, 2);
		sViewsWithIds.put(ViewIds.desc_text, 3);
		sViewsWithIds.put(ViewIds.caption_text, 4);
		sViewsWithIds.put(ViewIds.avatar_image, 5);
		sViewsWithIds.put(ViewIds.detail_text, 6);
		sViewsWithIds.put(ViewIds.content_text, 7);
		sViewsWithIds.put(ViewIds.remark_text, 8);
		sViewsWithIds.put(ViewIds.info_text, 9);
		sViewsWithIds.put(ViewIds.hint_text, 10);
		sViewsWithIds.put(ViewIds.tag_text, 11);
	}

	@NotNull
	public final ConstraintLayout rootLayout;
	public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

	public ProfileItemBinding(@NotNull DataBindingComponent bindingComponent, @NotNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	public ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The order 5, 7, 11, 1, 4, 6, 3, 9, 10, 8, 2 follows the base constructor's parameters.
		// Swapping two text slots would put a view in the wrong field without any cast error,
		// since only slot 5 has a different type.
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[5],
				(AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11],
				(AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4],
				(AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3],
				(AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10],
				(AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2]);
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
