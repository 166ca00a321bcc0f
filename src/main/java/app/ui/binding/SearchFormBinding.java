/*
 * Abstract binding for the search_form layout. It stores a toolbar include, an input and button,
 * tabs, labels, a list and a divider as public final fields, set once in the constructor. Its
 * static inflate helpers take no parent, so the layout is always inflated detached.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.binding.CommonTopBackBinding;
import app.ids.LayoutIds;

/**
 * 系统生成的布局绑定类。
 */
public abstract class SearchFormBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final EditText input;
    public final CommonTopBackBinding toolbar;
    public final Layer layer;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final View divider;
  public final Layer layerCategory;
  public final TabLayout tabCategory;
  public final AppCompatButton btnSubmit;

    /**
     * Every field is assigned from these parameters; toolbar is the nested binding of an included
     * layout, not a view.
     */
    public SearchFormBinding(Object component, View view, int flag, AppCompatButton button, EditText input, CommonTopBackBinding toolbar, Layer layer,
            TextView titleView, TextView subtitleView, RecyclerView recyclerView, TabLayout tabLayout, AppCompatTextView labelOne,
            AppCompatTextView labelTwo, AppCompatTextView labelThree, View divider) {
        // flag is the number of observed local fields and is passed straight to ViewDataBinding.
        super(component, view, flag);
        this.button = button;
        this.input = input;
        this.toolbar = toolbar;
        this.layer = layer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.divider = divider;
    this.layerCategory = layer;
    this.tabCategory = tabLayout;
    this.btnSubmit = button;
    }
    /** 创建系统生成的绑定类实例。 */
    public static SearchFormBinding inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** 使用指定的绑定组件创建绑定类实例。 */
    public static SearchFormBinding inflateWith(LayoutInflater inflater, Object component) {
        // With parent null and attach false, the root gets no layout params from a container, and
        // the caller must add the view itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.search_form, null, false, component);
    }
}
