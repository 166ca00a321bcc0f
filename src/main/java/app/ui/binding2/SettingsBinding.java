/*
 * Declares the settings screen's views and its included top-back binding as final fields, and
 * inflates the settings layout. The constructor stores each argument in the field of the same name
 * after passing the binding arguments to ViewDataBinding. The inflate methods hand
 * LayoutIds.settings to inflateInternal with no parent and without attaching, then cast the
 * result.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonTopBackBinding;
import app.res.LayoutIds;

public abstract class SettingsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final Layer layerTop;

    @NonNull
    public final Layer layerBottom;

    @NonNull
    public final Layer layerMiddle;

    /**
     * topBack is not a view but the binding of an included layout, driven by the subclass.
     */
    @NonNull
    public final CommonTopBackBinding topBack;

    @NonNull
    public final View divider;

    @NonNull
    public final SwitchCompat switchToggle;

    @NonNull
    public final TextView labelFirst;

    @NonNull
    public final TextView labelSecond;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TextView labelThird;

    @NonNull
    public final TextView labelFourth;

    @NonNull
    public final TextView valueFirst;

    @NonNull
    public final TextView valueSecond;

    /**
     * Parameters follow field order, so callers must pass the three Layer arguments as top,
     * bottom, middle and the TextViews in the listed order. Same-typed arguments in the wrong
     * place compile but swap views.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton actionButton, Layer layerTop, Layer layerBottom, Layer layerMiddle,
            CommonTopBackBinding topBack, View divider, SwitchCompat switchToggle,
            TextView labelFirst, TextView labelSecond, AppCompatTextView titleText,
            TextView labelThird, TextView labelFourth, TextView valueFirst, TextView valueSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.layerTop = layerTop;
        this.layerBottom = layerBottom;
        this.layerMiddle = layerMiddle;
        this.topBack = topBack;
        this.divider = divider;
        this.switchToggle = switchToggle;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.titleText = titleText;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.valueFirst = valueFirst;
        this.valueSecond = valueSecond;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, so callers without a component of their
        // own need not pass one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The cast holds only if the settings layout produces this binding type.
        return (SettingsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.settings, null, false, bindingComponent);
    }
}
