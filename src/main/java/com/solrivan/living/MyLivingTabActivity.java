/*
 * Shows the user's own live list and playback pages in a tabbed pager reached through the
 * /living/my_living_list route. It follows the same structure as LivingTabActivity: a lazy
 * binding, two titles, and a fragment list sized from them, with MyLiveListFragment first and
 * MyPlaybackFragment second. onCreate adds a toolbar action handled by AddLabelClickListener. A
 * successful result for request code 512 makes each live list page in that fragment list reload.
 */
package com.solrivan.living;

import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.adapter3.TabPagerAdapter;
import app.modules.living.AddLabelClickListener;
import app.modules.living.databinding.LivingTabBinding;
import app.modules.living.ui.fragment.MyLiveListFragment;
import app.modules.living.ui.fragment.MyPlaybackFragment;
import app.modules.util.LazyUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mmkv.MMKV;
import com.solrivan.student.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Route(path = "/living/my_living_list")
public final class MyLivingTabActivity extends BaseActivity {
    public static final int noFlag = 0;
    public final Lazy bindingLazy;
    public final Lazy fragmentsLazy;
    public final Lazy titlesLazy;

    public MyLivingTabActivity() {
        MMKV.mmkvWithID("sp_device").decodeInt("client_type");
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return LivingTabBinding.inflate(MyLivingTabActivity.this.getLayoutInflater());
            }

            public BindingInitializer() {
                super(0);
            }
        }
        this.bindingLazy = LazyUtils.lazy(new BindingInitializer());
        final class TitlesInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Index 0 is the live list tab and index 1 is the playback tab; the fragment list
                // follows this order.
                ArrayList list = new ArrayList<>();
                String string = MyLivingTabActivity.this.getString(R.string.living_list);
                list.add(string);
                String string1 = MyLivingTabActivity.this.getString(R.string.living_play_back);
                list.add(string1);
                return list;
            }

            public TitlesInitializer() {
                super(0);
            }
        }
        this.titlesLazy = LazyUtils.lazy(new TitlesInitializer());
        final class FragmentsInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ArrayList list = new ArrayList<>();
                // Fragments are counted from the titles, so two titles give MyLiveListFragment and
                // then MyPlaybackFragment.
                int size = ((List) MyLivingTabActivity.this.titlesLazy.getValue()).size();
                for (int i = 0; i < size; i++) {
                    list.add(i == 0 ? new MyLiveListFragment() : new MyPlaybackFragment());
                }
                return list;
            }

            public FragmentsInitializer() {
                super(0);
            }
        }
        this.fragmentsLazy = LazyUtils.lazy(new FragmentsInitializer());
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK; other request codes and cancelled results are ignored.
        if (i == 512 && i2 == -1) {
            // The cast assumes every page is a BaseFragment. A page of any other type throws
            // ClassCastException during the loop.
            for (BaseFragment tabFragment : (ArrayList<BaseFragment>) this.fragmentsLazy.getValue()) {
                // Only live list pages are refreshed; playback pages keep their content.
                if (tabFragment instanceof MyLiveListFragment) {
                    ((MyLiveListFragment) tabFragment).refresh();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initStatusBar();
        setTitleText(getString(R.string.my_living));
        ConstraintLayout constraintLayout = ((LivingTabBinding) this.bindingLazy.getValue()).root;
        setContentView(constraintLayout);
        // The add action's listener holds this activity.
        addToolbarAction(com.hyphenate.easeui.R.drawable.ic_add_label, new AddLabelClickListener(this));
        LivingTabBinding value = (LivingTabBinding) this.bindingLazy.getValue();
        // The same lazy lists are handed to the pager, so onActivityResult later walks the same
        // fragment list given here.
        value.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), (List) this.titlesLazy.getValue(), (ArrayList) this.fragmentsLazy.getValue()));
        // false keeps the tabs from being rebuilt when the adapter's data changes.
        value.tabLayout.setupWithViewPager(value.viewPager, false);
    }
}
