/*
 * Holds the views of the LayoutIds.USER_PASSWORD_UPDATE layout and inflates it. The fields are
 * three EditText, three ImageView and three TextView fields marked first, second and third, a
 * submit button, and the binding of an included top-back layout. Each constructor argument is
 * stored once under its own name, with no aliases. The inflate overloads supply a null root, no
 * attachment and the default binding component as needed before calling
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonTopBackBinding;
import app.res.LayoutIds;

/**
 * Holds the bound views of the layout that FormEditBinding maps; subclasses pass them in this order.
 */
public abstract class BaseFormEditBinding extends ViewDataBinding  {

    public final AppCompatButton btnFormSubmit;
    public final EditText etFormSecond;
    public final EditText etFormThird;
    public final EditText etFormFirst;
    /**
     * This is a nested binding for an included layout, not a View, and its views are reached
     * through its own fields.
     */
    public final CommonTopBackBinding includeTopBack;
    public final ImageView ivFormSecond;
    public final ImageView ivFormThird;
    public final ImageView ivFormFirst;
    public final TextView tvFormThird;
    public final TextView tvFormSecond;
    public final TextView tvFormFirst;

    /**
     * The same-typed groups arrive out of first/second/third order (etFormSecond, etFormThird,
     * etFormFirst, and tvFormThird, tvFormSecond, tvFormFirst). A subclass must therefore follow
     * this exact sequence, because a swap compiles and binds the wrong field.
     */
    public BaseFormEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnFormSubmit
        , EditText etFormSecond
        , EditText etFormThird
        , EditText etFormFirst
        , CommonTopBackBinding includeTopBack
        , ImageView ivFormSecond
        , ImageView ivFormThird
        , ImageView ivFormFirst
        , TextView tvFormThird
        , TextView tvFormSecond
        , TextView tvFormFirst
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFormSubmit = btnFormSubmit;
        this.etFormSecond = etFormSecond;
        this.etFormThird = etFormThird;
        this.etFormFirst = etFormFirst;
        this.includeTopBack = includeTopBack;
        this.ivFormSecond = ivFormSecond;
        this.ivFormThird = ivFormThird;
        this.ivFormFirst = ivFormFirst;
        this.tvFormThird = tvFormThird;
        this.tvFormSecond = tvFormSecond;
        this.tvFormFirst = tvFormFirst;
    }

    public static BaseFormEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static BaseFormEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BaseFormEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast to BaseFormEditBinding throws ClassCastException if the binding created for
        // USER_PASSWORD_UPDATE is of another class.
        return (BaseFormEditBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.USER_PASSWORD_UPDATE, root, attachToRoot, bindingComponent);
    }
}
