/*
 * Binds a sixteen-slot video screen to FragmentVideoBinding: a player view, a frame, two layouts,
 * two lists, four images, four texts and an included common_top_back bar. mapBindings places the
 * include's binding in slot 1 and the other views by viewIdMap. The array constructor casts each
 * slot and registers the parent's commonTopBack as a contained binding. Rebinding is driven by
 * dirtyFlags, 0x2 for invalidate all and 0x1 for a top bar change. Each step, whether invalidate,
 * pending check, lifecycle owner or execute, also reaches commonTopBack.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivan.core.widget.exoplayer.AppPlayerView;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.home.BindingIds;
import app.home.ViewIds;

/**
 * A player layout binding.
 */
public class PlayerLayoutBinding extends FragmentVideoBinding {
    public static final IncludedLayouts includedLayouts;

    static {
        // Sixteen matches the slot count passed to mapBindings: the root in slot 0, the include in
        // slot 1, and the fourteen id-mapped views in slots 2 to 15.
        includedLayouts = new IncludedLayouts(16);
        includedLayouts.setIncludes(0
                , new String[] {"common_top_back"}
                , new int[] {1}
                , new int[] {CommonLayoutIds.common_top_back});
    }

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots are scattered relative to the names: videoLayoutFirst is slot 14 and
        // videoListFirst slot 15, while the player takes slot 2.
        viewIdMap.put(ViewIds.videoPlayer, 2);
        viewIdMap.put(ViewIds.videoFrame, 3);
        viewIdMap.put(ViewIds.videoImageSecond, 4);
        viewIdMap.put(ViewIds.videoImageFourth, 5);
        viewIdMap.put(ViewIds.videoTextFourth, 6);
        viewIdMap.put(ViewIds.videoImageFirst, 7);
        viewIdMap.put(ViewIds.videoTextThird, 8);
        viewIdMap.put(ViewIds.videoLayoutSecond, 9);
        viewIdMap.put(ViewIds.videoListSecond, 10);
        viewIdMap.put(ViewIds.videoTextFirst, 11);
        viewIdMap.put(ViewIds.videoImageThird, 12);
        viewIdMap.put(ViewIds.videoTextSecond, 13);
        viewIdMap.put(ViewIds.videoLayoutFirst, 14);
        viewIdMap.put(ViewIds.videoListFirst, 15);
    }

    public final ConstraintLayout rootLayout4;

    public long dirtyFlags = -1L;

    /**
     * Instantiates a new player layout binding.
     *
     * @param component the component
     * @param root the root
     */
    public PlayerLayoutBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, includedLayouts, viewIdMap));
    }

    public PlayerLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments are regrouped by kind and by First/Second order. Slots 14 then 9 give the two
        // layouts, slots 7, 4, 12, 5 the four images, and slots 11, 13, 8, 6 the four texts.
        super(component, root, 1
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[9]
                , (FrameLayout) bindings[3]
                , (CommonTopBackBinding) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (ImageView) bindings[12]
                , (ImageView) bindings[5]
                , (AppPlayerView) bindings[2]
                , (RecyclerView) bindings[15]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
        );
        setContainedBinding(commonTopBack);
        // rootLayout4 is the root view from slot 0; its tag is cleared, and setRootTag then stores
        // this binding on the root.
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        commonTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (commonTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopBarChanged((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTopBarChanged(CommonTopBackBinding TopBar, int fieldId) {
        // Only the all-fields id from the top bar marks bit 0x1; other field ids leave dirtyFlags
        // alone and return false.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the top bar's pending bindings after this binding's own flags have been cleared.
        executeBindingsOn(commonTopBack);
    }
}
