/*
 * Declares the views of an image list item and the static inflate entry points that build its
 * binding from CommonLayoutIds.imageItemLayout. The three-argument inflate adds the default
 * binding component and delegates to the four-argument form. That form lets ViewDataBinding
 * inflate the layout and create whichever concrete binding the layout maps to, then casts the
 * result back to this base type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;

public abstract class ImageItemBaseBinding extends ViewDataBinding  {

    public final ImageFilterView imageFilter;
    public final AppCompatImageView iconView;
    public final View divider;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public ImageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView imageFilter
        , AppCompatImageView iconView
        , View divider
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFilter = imageFilter;
        this.iconView = iconView;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ImageItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, the inflated view is not added to root; root only supplies its
     * layout parameters. The cast succeeds only if the layout maps to a subclass such as
     * ImageItemBinding.
     */
    public static ImageItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ImageItemBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.imageItemLayout, root, attachToRoot, bindingComponent);
    }
}
