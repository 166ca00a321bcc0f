/*
 * Shows the member-binding screen, where the user enters a member account and password and submits
 * them. The view binding is inflated lazily on first use, and onCreate installs its root as the
 * content view before wiring listeners. A click with both fields filled builds a JSON request body
 * and launches BindMemberTask in BindMemberViewModel's coroutine scope on the IO dispatcher.
 * Results reach the screen through LiveData observers on the two view models and through two
 * LiveEventBus channels for request errors and exceptions, all bound to this activity's lifecycle.
 */
package com.solrivan.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.base.BaseActivity;
import ext.ViewClickUtil;
import com.solrivan.request.RetrofitRequestByPostJsonKt;
import app.module.user.BindResultObserver;
import app.modules.user.ErrorRequestObserver;
import app.modules.user.ExceptionRequestObserver;
import app.module.user.MemberResultObserver;
import app.module.user.MemberTextWatcher;
import app.module.user.ShowPassClickListener;
import app.module.user.databinding.ActivityUserBindMemberBinding;
import app.module.user.viewmodel.BindMemberTask;
import app.module.user.viewmodel.BindMemberViewModel;
import app.module.user.viewmodel.MemberViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.student.R;
import com.solrivan.utils.StringExtensions;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import okhttp3.RequestBody;

public final class UserBindMemberActivity extends BaseActivity {

    public static final int defaultValue = 0;

    public boolean bindingChecked;


    /**
     * Inflates the layout without a parent and checks each required child in turn; missingId holds
     * the ID being checked, so the exception names the first view not found. Example: if show_pass
     * is absent, the message ends with that ID's resource name.
     */
    public final Lazy binding = LazyKt.lazy(new Function0<ActivityUserBindMemberBinding>() {

        @Override
        public ActivityUserBindMemberBinding invoke() {
            View root = UserBindMemberActivity.this.getLayoutInflater().inflate(R.layout.activity_user_bind_member, null, false);
            int missingId = R.id.button_bind_member;
            Button button = (Button) root.findViewById(missingId);

            if (button != null) {
                missingId = R.id.show_pass;
                ImageView showPass = (ImageView) root.findViewById(missingId);
                if (showPass != null) {
                    missingId = R.id.textView2;
                    TextView textView2 = (TextView) root.findViewById(missingId);
                    if (textView2 != null) {
                        missingId = R.id.user_member_num;
                        EditText userMemberNum = (EditText) root.findViewById(missingId);
                        if (userMemberNum != null) {
                            missingId = R.id.user_member_pass;
                            EditText userMemberPass = (EditText) root.findViewById(missingId);
                            if (userMemberPass != null) {
                                missingId = R.id.view;
                                View divider = root.findViewById(missingId);
                                if (divider != null) {
                                    missingId = R.id.view2;
                                    View divider2 = root.findViewById(missingId);
                                    if (divider2 != null) {
                                        // The layout root is cast to ConstraintLayout, so the
                                        // layout's top element must be one.
                                        return new ActivityUserBindMemberBinding((ConstraintLayout) root, button, showPass, textView2, userMemberNum, userMemberPass, divider, divider2);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    });


    /**
     * Created on the first getValue from the activity's store with the default factory, so it
     * outlives configuration changes along with that store.
     */
    public final Lazy bindViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BindMemberViewModel.class), new ViewModelStoreProvider(0, this), new ViewModelFactoryProvider(0, this));


    /**
     * Index 1 picks the same activity store and factory; the index only selects a branch in the
     * provider classes.
     */
    public final Lazy memberViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MemberViewModel.class), new ViewModelStoreProvider(1, this), new ViewModelFactoryProvider(1, this));


    /**
     * Lazy, so both input fields share one watcher instance.
     */
    public final Lazy textWatcher = LazyKt.lazy(new Function0<MemberTextWatcher>() {

        @Override
        public MemberTextWatcher invoke() {
            return new MemberTextWatcher(UserBindMemberActivity.this);
        }
    });


    /**
     * The first call inflates the layout; later calls return the same binding.
     */
    public final ActivityUserBindMemberBinding getBinding() {
        return (ActivityUserBindMemberBinding) this.binding.getValue();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpFullScreenAndStatusBarColor();
        setTitleText("会员绑定");
        ConstraintLayout root = this.getBinding().root;
        // getBinding here is the first access, so the layout is inflated at this point.
        setContentView(root);

        Button button = this.getBinding().buttonBindMember;
        ViewClickUtil.singleClick(button, new Function1<View, Unit>() {

            @Override
            public Unit invoke(View it) {
                String account = UserBindMemberActivity.this.getBinding().userMemberNum.getText().toString();
                String password = UserBindMemberActivity.this.getBinding().userMemberPass.getText().toString();
                // An empty account or password makes the click do nothing; no message is shown
                // here.
                if (account.length() > 0 && password.length() > 0) {
                    BindMemberViewModel viewModel = (BindMemberViewModel) UserBindMemberActivity.this.bindViewModel.getValue();
                    HashMap map = new HashMap<>();
                    map.put("loginAccount", account);
                    // the password is sent as its MD5 digest
                    map.put("password", StringExtensions.INSTANCE.toMD5(password));
                    // Converts the two-entry map into the RequestBody handed to BindMemberTask.
                    RequestBody requestBody = RetrofitRequestByPostJsonKt.getRequestByHasMap(map);
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    // Runs inside viewModelScope, so the work is cancelled when the view model is
                    // cleared rather than when the activity is recreated.
                    BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BindMemberTask(viewModel, requestBody, null));
                }

                return Unit.INSTANCE;
            }
        });
        // Both fields get the same watcher instance, so edits in either one reach it.
        this.getBinding().userMemberNum.addTextChangedListener((MemberTextWatcher) this.textWatcher.getValue());
        this.getBinding().userMemberPass.addTextChangedListener((MemberTextWatcher) this.textWatcher.getValue());
        ((BindMemberViewModel) this.bindViewModel.getValue()).bindResult.observe(this, new BindResultObserver(this));
        ((MemberViewModel) this.memberViewModel.getValue()).memberResult.observe(this, new MemberResultObserver(this));
        // Click handling for the show_pass icon goes to ShowPassClickListener, which receives the
        // activity.
        this.getBinding().showPass.setOnClickListener(new ShowPassClickListener(this));
        // Listens on the shared error_request and exception_request channels; with this activity
        // as lifecycle owner, delivery stops once it is destroyed.
        LiveEventBus.get("error_request").observe(this, new ErrorRequestObserver(this));
        LiveEventBus.get("exception_request").observe(this, new ExceptionRequestObserver(this));
    }
}
