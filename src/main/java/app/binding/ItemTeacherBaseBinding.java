/*
 * Holds the avatar image and name text views of the teacher item layout and inflates that layout.
 * Inflation runs through three overloads, each supplying a default the caller left out: no parent,
 * not attached, then the default binding component. The full overload then calls inflateInternal
 * to load ITEM_TEACHER.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class ItemTeacherBaseBinding extends ViewDataBinding  {

    public final ImageFilterView avatarImage;
    public final TextView nameText;

    public ItemTeacherBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView avatarImage
        , TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    public static ItemTeacherBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ItemTeacherBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTeacherBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes inflateInternal yields a binding of this type for ITEM_TEACHER.
        return (ItemTeacherBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.ITEM_TEACHER, root, attachToRoot, bindingComponent);
    }
}
