/*
 * Abstract base for the refresh-and-tabs layout's data binding, holding an included top bar
 * binding, a back image, a refresh layout, a list, a view stub proxy, tabs and a title. Its static
 * inflate methods create the layout through the library and cast the result. The concrete subclass
 * therefore depends on the class the library maps refresh_tab_layout to.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CommonTopBackBinding;
import calendar.LayoutRes;

public abstract class RefreshTabBaseBinding extends ViewDataBinding {
	@NonNull
	public final CommonTopBackBinding commonTopBinding;

	@NonNull
	public final AppCompatImageView backButton;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final ViewStubProxy emptyStub;

	@NonNull
	public final TabLayout tabLayout;

	@NonNull
	public final AppCompatTextView titleText;
    /**
     * include, refresh, tvCourseNumber and ivFilter are second names for commonTopBinding,
     * refreshLayout, titleText and backButton, assigned from the same constructor arguments.
     */
    public final CommonTopBackBinding include;
    public final SmartRefreshLayout refresh;
    public final AppCompatTextView tvCourseNumber;
    public final AppCompatImageView ivFilter;

	public RefreshTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
									CommonTopBackBinding commonTopBinding, AppCompatImageView backButton,
									SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
									ViewStubProxy emptyStub, TabLayout tabLayout,
									AppCompatTextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.commonTopBinding = commonTopBinding;
		this.backButton = backButton;
		this.refreshLayout = refreshLayout;
		this.recyclerView = recyclerView;
		this.emptyStub = emptyStub;
		this.tabLayout = tabLayout;
		this.titleText = titleText;
        this.include = commonTopBinding;
        this.refresh = refreshLayout;
        this.tvCourseNumber = titleText;
        this.ivFilter = backButton;
	}

	@NonNull
	public static RefreshTabBaseBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the app-wide default DataBindingComponent, which is null when none was set.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static RefreshTabBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable
			Object _bindingComponent) {
		// Inflates without a parent and without attaching, so the caller must add getRoot() to a
		// view itself.
		return (RefreshTabBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.refresh_tab_layout, null, false, _bindingComponent);
	}
}
