/*
 * Abstract binding for the picker dialog layout, holding its two icons, the options row, the
 * content frame and the title. The static inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal and cast what it returns; the shorter overload supplies the
 * default binding component. The constructor also points two extra fields at the left icon and the
 * options layout, so either name reaches the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.LayoutIds;

public abstract class PickerDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView leftIcon;

    @NonNull
    public final ImageFilterView rightIcon;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView titleText;

    /** The same views under the names the image upload list uses. */
    public final ImageFilterView ivImage;
    public final LinearLayout llDelete;

    public PickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageFilterView leftIcon, ImageFilterView rightIcon,
                               LinearLayout optionsLayout, FrameLayout contentFrame, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.optionsLayout = optionsLayout;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
        this.ivImage = leftIcon;
        this.llDelete = optionsLayout;
    }

    @NonNull
    public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root. The cast assumes the
        // binding made for this layout id is a PickerDialogBinding.
        return (PickerDialogBinding) ViewDataBinding.inflateInternal(
                inflater, LayoutIds.pickerDialog, root, attachToRoot, bindingComponent);
    }
}
