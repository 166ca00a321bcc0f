/*
 * Holds a typed reference to a layout's title text view and inflates that layout through the data
 * binding runtime. Both inflate overloads resolve to inflateInternal with the title text layout
 * id, and the shorter one uses the default binding component. With attachToParent true the root is
 * added to parent; otherwise parent only supplies layout parameters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class TitleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, Object component) {
        return (TitleTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.titleText, parent, attachToParent, component);
    }
}
