/*
 * Holds five TextViews of a text item layout plus tvTitle, which names one of them again. It
 * inflates CommonLayoutIds.textItemLayout through ViewDataBinding. The three-argument inflate adds
 * the default binding component and delegates to the four-argument form, which passes root and
 * attachToRoot through to inflation and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;

public abstract class TextItemBaseBinding extends ViewDataBinding  {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView tvTitle;

    public TextItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
        , TextView fifthText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        // tvTitle is the fourthText view under another name, not a sixth view.
        this.tvTitle = fourthText;
    }

    public static TextItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TextItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only if the layout maps to a subclass such as TextItemBinding. With
        // attachToRoot false, root only lends its layout parameters.
        return (TextItemBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.textItemLayout, root, attachToRoot, bindingComponent);
    }
}
