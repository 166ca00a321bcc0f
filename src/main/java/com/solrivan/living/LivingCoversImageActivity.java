/*
 * Lets the user pick a living cover from a two-column grid. The binding, view model, layout
 * manager, loading dialog and adapter are all created lazily in the constructor and first used in
 * onCreate. onCreate sets the content view, attaches the grid, shows the loading dialog and
 * launches CoversFetchJob in the view model's scope. The job's callback dismisses the dialog,
 * appends the loaded entries to covers (the list the adapter was built from) and refreshes the
 * adapter. Request errors and exceptions arrive through two LiveEventBus channels observed for the
 * activity's lifetime.
 */
package com.solrivan.living;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.modules.living.CoverItemClickListener;
import app.module.living.ErrorRequestObserver;
import app.module.living.ExceptionRequestObserver;
import app.modules.living.adapter.CoversAdapter;
import app.modules.living.databinding.LivingCoversImageBinding;
import app.modules.living.viewmodel.CoversFetchJob;
import app.module.living.viewmodel.CoversViewModel;
import app.modules.util.LazyUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.living.bean.Flow;
import com.solrivan.student.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LivingCoversImageActivity extends BaseActivity {
    public static final int noFlag = 0;
    public final Lazy adapterLazy;
    public final Lazy bindingLazy;
    /**
     * Filled only by the load callback. It starts empty, so the grid is blank until the fetch
     * returns.
     */
    public final List<Flow.DictionariesByTypeResponse> covers;
    public final Lazy layoutManagerLazy;
    public final Lazy loadingDialogLazy;
    public final Lazy viewModelLazy;

    public LivingCoversImageActivity() {
        // Inflates the layout without a parent and binds it by hand, checking that both required
        // children exist.
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                View view = LivingCoversImageActivity.this.getLayoutInflater()
                        .inflate(R.layout.activity_living_covers_img, null, false);
                // missingId always holds the id of the lookup in progress, so the exception names
                // the view that failed. If recycler_view is found but view14 is not, the message
                // names view14.
                int missingId = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                if (recyclerView != null) {
                    missingId = R.id.view14;
                    View view14 = view.findViewById(R.id.view14);
                    if (view14 != null) {
                        return new LivingCoversImageBinding((ConstraintLayout) view, recyclerView, view14);
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInitializer() {
                super(0);
            }
        }
        // The first getBinding call, and with it the inflation, happens in onCreate.
        this.bindingLazy = LazyUtils.lazy(new BindingInitializer());
        DefaultFactoryProvider defaultFactoryProvider = new DefaultFactoryProvider(this);
        // The CoversViewModel is taken from this activity's ViewModelStore on the first getValue,
        // built by the default factory if the store has none yet.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CoversViewModel.class), new ViewModelStoreProvider(this), defaultFactoryProvider);
        final class LayoutManagerInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Span count 2 puts two covers in each row.
                return new GridLayoutManager(LivingCoversImageActivity.this, 2);
            }

            public LayoutManagerInitializer() {
                super(0);
            }
        }
        this.layoutManagerLazy = LazyUtils.lazy(new LayoutManagerInitializer());
        this.covers = new ArrayList<>();
        final class LoadingDialogInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new LoadingDialog(LivingCoversImageActivity.this);
            }

            public LoadingDialogInitializer() {
                super(0);
            }
        }
        this.loadingDialogLazy = LazyUtils.lazy(new LoadingDialogInitializer());
        final class AdapterInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                CoversAdapter adapter = new CoversAdapter(LivingCoversImageActivity.this.covers);
                // Item clicks go to a CoverItemClickListener that holds this activity.
                adapter.itemClickListener = new CoverItemClickListener(LivingCoversImageActivity.this);
                return adapter;
            }

            public AdapterInitializer() {
                super(0);
            }
        }
        this.adapterLazy = LazyUtils.lazy(new AdapterInitializer());
    }

    public final LivingCoversImageBinding getBinding() {
        return (LivingCoversImageBinding) this.bindingLazy.getValue();
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) this.loadingDialogLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ConstraintLayout constraintLayout = getBinding().root;
        // This getBinding call performs the inflation; later calls return the same binding.
        setContentView(constraintLayout);
        setTitleText(getString(R.string.select_living_cover));
        initStatusBar();
        // The layout manager and adapter are attached before the fetch starts, so the callback
        // only has to notify the adapter.
        getBinding().recyclerView.setLayoutManager((GridLayoutManager) this.layoutManagerLazy.getValue());
        getBinding().recyclerView.setAdapter((CoversAdapter) this.adapterLazy.getValue());
        // Shown before the fetch launches; the callback dismisses it whatever the result.
        getLoadingDialog().showPopupWindow();
        CoversViewModel viewModel = (CoversViewModel) this.viewModelLazy.getValue();
        // Hides the loading dialog and shows the loaded covers
        final class CoversLoadedCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                // A null result still dismisses the dialog and notifies the adapter, leaving the
                // grid empty. Entries are appended after any already present rather than replacing
                // them.
                Iterable loaded = (List) result;
                LivingCoversImageActivity.this.getLoadingDialog().dismiss();
                if (loaded != null) {
                    for (Flow.DictionariesByTypeResponse response : (Iterable<Flow.DictionariesByTypeResponse>) loaded) {
                        LivingCoversImageActivity.this.covers.add(response);
                    }
                }
                ((CoversAdapter) LivingCoversImageActivity.this.adapterLazy.getValue()).notifyDataSetChanged();
                return Unit.INSTANCE;
            }

            public CoversLoadedCallback() {
                super(1);
            }
        }
        CoversLoadedCallback callback = new CoversLoadedCallback();
        // Running in viewModelScope ties the job to the view model, so it is cancelled when the
        // view model is cleared, not when the activity is recreated.
        LazyUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CoversFetchJob(viewModel, callback, null), 3, null);
        // Both observers take this activity as lifecycle owner, so delivery follows its lifecycle.
        LiveEventBus.get("error_request").observe(this, new ErrorRequestObserver(this));
        LiveEventBus.get("exception_request").observe(this, new ExceptionRequestObserver(this));
    }
}
