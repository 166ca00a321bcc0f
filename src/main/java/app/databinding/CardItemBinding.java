/*
 * Binds the card item layout. Six view ids fill slots 1 to 6 of a seven-slot array, and the
 * CardView root sits in slot 0; the constructor hands those views to FlexTagBaseBinding. The
 * binding declares no variables and observes no fields, so setVariable stores nothing and
 * executeBindings only clears the dirty bits. Bit 0x1, set by invalidateAll, marks a pass as
 * pending until executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.ViewIds;

import com.google.android.flexbox.FlexboxLayout;

public class CardItemBinding extends FlexTagBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here must match the casts in the three-argument constructor; slot 0 is taken by
    // the root, read back as bindings[0].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.cardIcon, 1);
    sViewsWithIds.put(ViewIds.cardImage, 2);
    sViewsWithIds.put(ViewIds.cardTitle, 3);
    sViewsWithIds.put(ViewIds.cardText, 4);
    sViewsWithIds.put(ViewIds.cardInfo, 5);
    sViewsWithIds.put(ViewIds.tagFlexbox, 6);
  }

  // views
  @NonNull
  public final CardView cardRoot;

  // Numbers of invalidations
  public long dirtyFlags = -1L;

  public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: the root plus the six ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FlexboxLayout) bindings[6]
        , (ImageFilterView) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[5]
        );
    this.cardRoot = (CardView) bindings[0];
    // Clears the tag left on the root view after mapping; setRootTag then records this binding
    // against root.
    this.cardRoot.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules a rebind, so a first pass runs after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x1 is the only flag this layout uses.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Reports every id as accepted, although this binding has no variable fields to store it in.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can mark this binding dirty.
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags under the same lock that invalidateAll uses; there are no expressions to
      // evaluate.
      this.dirtyFlags = 0;
    }
    // batch finished
  }
}
