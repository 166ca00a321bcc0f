/*
 * Shows the live list and playback pages in a tabbed pager reached through the /living/list route.
 * Titles and fragments are lazy lists paired by index, and the fragment list is sized from the
 * title list. onCreate also makes sure the live SDK engine exists. For client type 2 it also
 * initializes the push engine and adds a toolbar action handled by TeacherLabelClickListener.
 */
package com.solrivan.living;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.logging.Logs;
import app.base.BaseActivity;
import app.adapter3.TabPagerAdapter;
import app.modules.living.TeacherLabelClickListener;
import app.modules.living.databinding.LivingTabBinding;
import app.modules.living.ui.fragment.LiveListFragment;
import app.modules.living.ui.fragment.PlaybackFragment;
import app.modules.util.LazyUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.push.DWPushEngine;
import com.tencent.mmkv.MMKV;
import com.solrivan.student.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Route(path = "/living/list")
public final class LivingTabActivity extends BaseActivity {
    public static final int noFlag = 0;
    public final Lazy bindingLazy;
    /**
     * Read once from the sp_device MMKV store when the activity is constructed, so a later change
     * takes effect only in a new instance.
     */
    public final int clientType = MMKV.mmkvWithID("sp_device").decodeInt("client_type");
    public final Lazy fragmentsLazy;
    public final Lazy titlesLazy;

    public LivingTabActivity() {
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return LivingTabBinding.inflate(LivingTabActivity.this.getLayoutInflater());
            }

            public BindingInitializer() {
                super(0);
            }
        }
        this.bindingLazy = LazyUtils.lazy(new BindingInitializer());
        final class TitlesInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Title order sets tab order: index 0 is the live list and index 1 is playback.
                ArrayList list = new ArrayList<>();
                String string = LivingTabActivity.this.getString(R.string.living_list);
                list.add(string);
                String string1 = LivingTabActivity.this.getString(R.string.living_play_back);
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
                // Reading titlesLazy here forces it first. With its two titles, the loop yields
                // LiveListFragment at 0 and PlaybackFragment at 1; any extra title would get
                // another PlaybackFragment.
                int size = ((List) LivingTabActivity.this.titlesLazy.getValue()).size();
                for (int i = 0; i < size; i++) {
                    list.add(i == 0 ? new LiveListFragment() : new PlaybackFragment());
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initStatusBar();
        setTitleText(getString(R.string.living_living));
        ConstraintLayout constraintLayout = ((LivingTabBinding) this.bindingLazy.getValue()).root;
        setContentView(constraintLayout);
        // Only client type 2 gets the push engine and the course label action
        if (this.clientType == 2) {
            // Each engine is initialized only when it has no instance yet, so opening the screen
            // again reuses the existing ones.
            if (DWPushEngine.getInstance() == null) {
                DWPushEngine.init(this, true, true);
            }
            if (DWLiveEngine.getInstance() == null) {
                DWLiveEngine.init(getApplication(), true);
                // The two log lines show whether this visit created the live engine or found one
                // already there.
                Logs.logError("==DWLiveEngine init===");
            } else {
                Logs.logError("==DWLiveEngine not null===");
            }
            addToolbarAction(com.hyphenate.easeui.R.drawable.ic_teacher_course_label, new TeacherLabelClickListener(this));
        } else if (DWLiveEngine.getInstance() == null) {
            DWLiveEngine.init(getApplication(), true);
        }
        LivingTabBinding value = (LivingTabBinding) this.bindingLazy.getValue();
        // The title and fragment lists are built to the same length and pair up by position in the
        // pager.
        value.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), (List) this.titlesLazy.getValue(), (ArrayList) this.fragmentsLazy.getValue()));
        // false keeps the tabs from being rebuilt when the adapter's data changes.
        value.tabLayout.setupWithViewPager(value.viewPager, false);
    }
}
