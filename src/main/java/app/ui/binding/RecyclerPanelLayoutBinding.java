/*
 * Holds the views of the LayoutIds.item_work_grade layout and inflates it. The constructor takes
 * seven views and stores six of them under two names each: a panel* name and a second one such as
 * nameText or photoGrid, both holding the same object. titleText has only one name. Inflation
 * narrows through three overloads to ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;

/**
 * Holds the bound views of the layout that RecyclerPanelBinding maps; subclasses pass them in this order.
 */
public abstract class RecyclerPanelLayoutBinding extends ViewDataBinding  {

    /**
     * There are thirteen fields but only seven distinct views. panelImage and avatarImage are one
     * ImageView, panelList and photoGrid are one RecyclerView, and the other pairs work the same
     * way.
     */
    public final ImageView panelImage;
    public final ImageView avatarImage;
    public final ImageView panelSideImage;
    public final ImageView photoImage;
    public final RecyclerView panelList;
    public final RecyclerView photoGrid;
    public final TextView panelText;
    public final TextView nameText;
    public final TextView panelSubText;
    public final TextView remarkText;
    public final TextView panelInfoText;
    public final TextView timeText;
    public final TextView titleText;

    /**
     * The four TextViews arrive one after another. Swapping any two in a subclass call compiles,
     * but it would point, for example, remarkText and timeText at each other's views.
     */
    public RecyclerPanelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView panelImage
        , ImageView panelSideImage
        , RecyclerView panelList
        , TextView panelText
        , TextView panelSubText
        , TextView panelInfoText
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panelImage = panelImage;
        this.avatarImage = panelImage;
        this.panelSideImage = panelSideImage;
        this.photoImage = panelSideImage;
        this.panelList = panelList;
        this.photoGrid = panelList;
        this.panelText = panelText;
        this.nameText = panelText;
        this.panelSubText = panelSubText;
        this.remarkText = panelSubText;
        this.panelInfoText = panelInfoText;
        this.timeText = panelInfoText;
        this.titleText = titleText;
    }

    public static RecyclerPanelLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and leaves attachment to the caller.
        return inflate(inflater, null, false);
    }
    public static RecyclerPanelLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RecyclerPanelLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // This cast throws ClassCastException when the binding created for item_work_grade is not
        // a RecyclerPanelLayoutBinding.
        return (RecyclerPanelLayoutBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_work_grade, root, attachToRoot, bindingComponent);
    }
}
