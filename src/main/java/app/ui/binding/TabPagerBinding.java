/*
 * Abstract data binding for a screen with the shared top-back header, a TabLayout and a
 * ViewPager2, all supplied by subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.binding.CommonTopBackBinding;

public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final CommonTopBackBinding commonTopBack;
    /**
     * Refers to the same binding object as commonTopBack, assigned from the same argument, and
     * lacks the non-null annotation.
     */
    public final CommonTopBackBinding include;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The header arrives as an already built CommonTopBackBinding, not as a View.
     */
    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTopBackBinding commonTopBack
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTopBack = commonTopBack;
        this.include = commonTopBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
