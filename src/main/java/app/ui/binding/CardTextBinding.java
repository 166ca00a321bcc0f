/*
 * Concrete binding for a card layout with no variables. It maps the layout's tagged views into a
 * five-slot array, hands four of them to CardStatsBinding and keeps slot 0 as the root
 * ConstraintLayout. Its dirty flag is set only by invalidateAll and cleared by executeBindings, so
 * bindings stay pending from construction until the first execution.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import app.ids.ViewIds;

/**
 * 系统生成的布局绑定实现类。
 */
public class CardTextBinding extends CardStatsBinding {
    /** 包含的子布局。 */
    @SuppressWarnings("UnusedVariable") public static final IncludedLayouts includes = null;
    /** 带id控件在绑定数组中的下标。 */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 holds the root; for example card_title lands in
        // slot 3 and is passed on as titleText.
        viewsWithIds.put(ViewIds.stats_card, 1);
        viewsWithIds.put(ViewIds.card_status, 2);
        viewsWithIds.put(ViewIds.card_title, 3);
        viewsWithIds.put(ViewIds.card_count, 4);
    }
    /** 根布局控件 */
    public final ConstraintLayout rootLayout;
    public CardTextBinding(DataBindingComponent component, View view) {
        // The size 5 covers the root plus the four ids above, so adding an id here means raising
        // this size too.
        this(component, view, mapBindings(component, view, 5, includes, viewsWithIds));
    }
    /** 待重新绑定的脏标记。 */
    public  long dirtyFlags ;
    public CardTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (MaterialCardView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.dirtyFlags  = -1;
        this.rootLayout= (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 under the lock makes hasPendingBindings return true until
                // executeBindings resets the flag to 0.
                dirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
