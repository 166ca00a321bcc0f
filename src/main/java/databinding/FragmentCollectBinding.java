/*
 * An abstract data-binding base for the collect fragment layout: a back button, two titles, a tab
 * strip, a refresh layout, a ViewPager2 and a ViewStubProxy for the state view. The constructor
 * only stores the views it is given; FragmentCollectBindingImpl finds them and passes them in. The
 * inflate overloads default their missing arguments and end in inflateInternal with
 * R.layout.fragment_collect.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivan.student.R;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class FragmentCollectBinding extends ViewDataBinding  {

    public final ImageView commonBack;
    public final TextView tvCollectTitle;
    public final TextView tvCommonTitle;
    public final TabLayout tabCollect;
    public final SmartRefreshLayout statusView;
    public final ViewPager2 viewPager;
    /**
     * This is a ViewStubProxy rather than a view, because the stub is only inflated on demand;
     * until then it holds just the ViewStub.
     */
    public final ViewStubProxy stateView;

    public FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView commonBack
        , TextView tvCollectTitle
        , TextView tvCommonTitle
        , TabLayout tabCollect
        , SmartRefreshLayout statusView
        , ViewPager2 viewPager
        , ViewStubProxy stateView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonBack = commonBack;
        this.tvCollectTitle = tvCollectTitle;
        this.tvCommonTitle = tvCommonTitle;
        this.tabCollect = tabCollect;
        this.statusView = statusView;
        this.viewPager = viewPager;
        this.stateView = stateView;
    }

    public static FragmentCollectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentCollectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCollectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, bindingComponent);
    }
}
