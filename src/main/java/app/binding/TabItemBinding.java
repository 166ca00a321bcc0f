/*
 * Wraps an inflated tab view so callers reach its title and indicator without their own lookups.
 * inflate builds the view from the tab layout and hands it to bind. bind finds the two child views
 * by id and pairs them with the root, and both title fields then hold the same TextView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.home.LayoutIds;
import app.home.ViewIds;

/**
 * View binding of a tab's custom view: its title and the indicator under it. The screens name the
 * title tabText or tabTitle.
 */
public final class TabItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tabText;

    /**
     * This is the same TextView as tabText under a second name, so text set through either changes
     * the one view.
     */
    @NonNull
    public final TextView tabTitle;

    @NonNull
    public final View tabIndicator;

    public TabItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tabText,
        @NonNull View tabIndicator) {
        this.rootLayout = rootLayout;
        this.tabText = tabText;
        this.tabTitle = tabText;
        this.tabIndicator = tabIndicator;
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToRoot) {
        // With attachToRoot true, inflate returns the parent rather than the new view, so the new
        // view is read back as the parent's last child; otherwise the returned root is the new
        // view itself.
        View root = inflater.inflate(LayoutIds.TAB_CATEGORY, parent, attachToRoot);
        return bind(attachToRoot ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    @NonNull
    public static TabItemBinding bind(@NonNull View rootView) {
        return new TabItemBinding((LinearLayout) rootView, rootView.findViewById(ViewIds.tab_text),
            rootView.findViewById(ViewIds.tab_indicator));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
