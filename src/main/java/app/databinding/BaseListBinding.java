/*
 * Abstract holder for a list section's views: a container, an icon, a footer container, a
 * RecyclerView and a title text, each supplied by a subclass constructor and kept in a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {

    public final LinearLayout listContainer;
    public final ImageView icon;
    public final LinearLayout footerContainer;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * The views are stored only after super(object, root, n) returns; n goes to ViewDataBinding
     * unchanged, and the one subclass shown passes 0.
     */
    public BaseListBinding(Object object, View root, int n, LinearLayout listContainer, ImageView icon, LinearLayout footerContainer, RecyclerView recyclerView, TextView titleText) {
        super(object, root, n);
        this.listContainer = listContainer;
        this.icon = icon;
        this.footerContainer = footerContainer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
