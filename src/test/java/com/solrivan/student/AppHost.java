package com.solrivan.student;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.app.JobSchedulerImpl;
import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.RouteGroups;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The host's part of the start, standing in for the device: it launches the manifest's launcher
 * activity, launches in turn each activity the app starts, settles the main looper and background
 * work, prints the screen as text (with the toast a command showed) and plays the commands tap,
 * type, back, open and screen. Its device's media store holds a few pictures and a video; its download
 * manager fetches what the app enqueues, and its job scheduler runs the jobs the app hands it.
 * It reaches the app only through Android: intents, views, the main looper and the content resolver.
 */
public final class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The screens on the stack that were started for a result. */
    private final java.util.Set<Activity> forResult = new java.util.HashSet<>();
    /** Permission requests not answered yet (androidx asks through ActivityCompat; an app may ask twice at once). */
    private final List<Object[]> asked = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    /** Toasts shown before the current command, which its screen leaves out. */
    private int toastsBefore;
    /**
     * The work handed to the device's job scheduler and not run yet, each with its job. Static, as
     * JobIntentService keeps the first scheduler it gets for as long as the JVM runs.
     */
    private static final List<Object[]> jobs = new ArrayList<>();

    /**
     * Routes: ARouter reads its generated tables from dex files, which this host has not. ARouter
     * also keeps the first Application of the JVM, while each test has its own: point it at this one.
     */
    public AppHost() {
        try {
            for (String holder : new String[] {"com.alibaba.android.arouter.launcher._ARouter",
                    "com.alibaba.android.arouter.core.LogisticsCenter"}) {
                Field context = Class.forName(holder).getDeclaredField("mContext");
                context.setAccessible(true);
                context.set(null, app);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (IRouteGroup group : RouteGroups.all()) {
            ARouter.getInstance().addRouteGroup(group);
        }
        try {
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ActivityCompat.setPermissionCompatDelegate(new ActivityCompat.PermissionCompatDelegate() {
            @Override
            public boolean requestPermissions(Activity activity, String[] permissions, int requestCode) {
                asked.add(new Object[] {activity, permissions, requestCode});
                return true;
            }

            @Override
            public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                return false;
            }
        });
        try {
            // The device's clock starts again with each host; the picker's double-tap guard keeps the last tap's time in a static.
            Field lastTap = Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            lastTap.setLong(null, 0);
            // A new process: the screens of the last host no longer hear the event bus.
            Field events = Class.forName("com.jeremyliao.liveeventbus.LiveEventBus").getDeclaredField("EVENTS");
            events.setAccessible(true);
            ((java.util.Map<?, ?>) events.get(null)).clear();
            // Its view models are made for its own Application, not the first one the factory kept.
            Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // The device's camera app, which takes a picture into the place the app gives it (see settle).
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // Robolectric's job scheduler drops each job's work: the device's keeps it, for settle to run the job.
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService(android.content.Context.JOB_SCHEDULER_SERVICE, new JobSchedulerImpl(app, null) {
            @Override
            public int enqueue(JobInfo job, JobWorkItem work) {
                synchronized (jobs) {
                    jobs.add(new Object[] {job, work});
                }
                return super.enqueue(job, work);
            }
        });
        // ARouter's own start, before its tables were handed in, toasted a missing route: not the app's.
        toastsBefore = ShadowToast.shownToastCount();
    }

    /** Starts the launcher activity the way the launcher does, then lets the app go on. */
    public AppHost launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        settle();
        return this;
    }

    /** On the sign-in screen: agrees to the terms, signs the account in (password 123456) and allows the device binding asked for first. */
    public AppHost signIn(String account) {
        tap("cb_agree");
        type("et_first_input", account);
        type("et_dialog_input", "123456");
        boolean bound = com.tencent.mmkv.MMKV.mmkvWithID("sp_device").decodeBool("bind_device");
        tap("btn_dialog_confirm");
        if (!bound) {
            tap("popRightButton");
        }
        return this;
    }

    /**
     * Opens a declared screen as the system does, with extras given as key=value (a string) or
     * key:int=value, key:long=value (a number): a route (starting with "/") through ARouter, else
     * an activity class by an explicit intent.
     */
    public AppHost open(String target, String... extras) {
        Bundle bundle = new Bundle();
        for (String extra : extras) {
            String[] pair = extra.split("=", 2);
            String value = pair.length > 1 ? pair[1] : "";
            if (pair[0].endsWith(":int")) {
                bundle.putInt(pair[0].substring(0, pair[0].length() - 4), Integer.parseInt(value));
            } else if (pair[0].endsWith(":long")) {
                bundle.putLong(pair[0].substring(0, pair[0].length() - 5), Long.parseLong(value));
            } else {
                bundle.putString(pair[0], value);
            }
        }
        if (target.startsWith("/")) {
            String[] lost = {null};
            Object found = ARouter.getInstance().build(target).with(bundle).navigation(app, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                }

                @Override
                public void onLost(Postcard postcard) {
                    lost[0] = "no route " + target + " in ARouter's tables";
                }
            });
            if (lost[0] != null || found != null) {
                throw new IllegalArgumentException(lost[0] != null ? lost[0] : target + " is a " + found.getClass().getName() + ", not a screen");
            }
        } else {
            Intent intent = new Intent().setClassName(app, target).putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (app.getPackageManager().resolveActivity(intent, 0) == null) {
                throw new IllegalArgumentException("no activity " + target + " in the manifest");
            }
            app.startActivity(intent);
        }
        settle();
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The current screen's activity class, by its simple name. */
    public String currentName() {
        return current().getClass().getSimpleName();
    }

    private void start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper and waits out background work until nothing changes for a while. */
    public void settle() {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 1500) {
            boolean changed = false;
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // Robolectric logs each start twice, plainly and with its request code: take both.
            Intent next = shadowOf(app).getNextStartedActivity();
            ShadowActivity.IntentForResult started = stack.isEmpty() ? null : shadowOf(current()).getNextStartedActivityForResult();
            if (next != null && next.getComponent() != null) {
                start(next);
                if (started != null && started.requestCode >= 0) {
                    forResult.add(current());
                }
                changed = true;
            }
            if (started != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
                // The user allows what the app asks for, answered the way the system answers the request.
                String[] names = started.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                shadowOf(app).grantPermissions(names);
                Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]);
                shadowOf(current()).internalCallDispatchActivityResult("@android:requestPermissions:", started.requestCode, Activity.RESULT_OK, answer);
                changed = true;
            }
            if (started != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(started.intent.getAction())) {
                // The camera: a picture into the app's output, then the camera hands its result back.
                Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
                picture.eraseColor(Color.YELLOW);
                Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                try (Cursor row = app.getContentResolver().query(output, new String[] {"_data"}, null, null, null);
                     OutputStream out = new java.io.FileOutputStream(row.moveToFirst() ? row.getString(0) : output.getPath())) {
                    picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                shadowOf(current()).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
                changed = true;
            }
            LocationManager location = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
            if (!shadowOf(location).getLocationUpdateListeners().isEmpty()) {
                // The device's position from its satellite fix (the provider a device has on), at the school, to whoever asks for location updates.
                Location here = new Location(LocationManager.GPS_PROVIDER);
                here.setLatitude(39.9087);
                here.setLongitude(116.3975);
                here.setTime(System.currentTimeMillis());
                shadowOf(location).simulateLocation(here);
                changed = true;
            }
            DownloadManager downloads = app.getSystemService(DownloadManager.class);
            try (Cursor rows = downloads.query(new DownloadManager.Query())) {
                while (rows.moveToNext()) {
                    // The download manager fetches each new request's URL into its destination and reports it done, with its size.
                    ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(rows.getLong(rows.getColumnIndex(DownloadManager.COLUMN_ID))));
                    if (request.getStatus() != DownloadManager.STATUS_SUCCESSFUL && request.getStatus() != DownloadManager.STATUS_FAILED) {
                        request.setStatus(fetch(request) ? DownloadManager.STATUS_SUCCESSFUL : DownloadManager.STATUS_FAILED);
                        changed = true;
                    }
                }
            }
            while (!jobs.isEmpty()) {
                Object[] job;
                synchronized (jobs) {
                    job = jobs.remove(0);
                }
                run((JobInfo) job[0], (JobWorkItem) job[1]);
                changed = true;
            }
            while (!asked.isEmpty()) {
                // The user allows what the app asks for, each request in turn.
                Object[] request = asked.remove(0);
                String[] permissions = (String[]) request[1];
                shadowOf(app).grantPermissions(permissions);
                ((Activity) request[0]).onRequestPermissionsResult((Integer) request[2], permissions, new int[permissions.length]);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (controller.get().isFinishing()) {
                    Activity done = controller.get();
                    controller.pause().stop().destroy();
                    stack.remove(i);
                    if (i == stack.size() && !stack.isEmpty()) {
                        ActivityController<? extends Activity> below = stack.get(stack.size() - 1).start();
                        // A screen started for a result hands it back before the one below resumes.
                        if (forResult.remove(done)) {
                            shadowOf(below.get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                        }
                        below.resume();
                    }
                    changed = true;
                }
            }
            if (changed) {
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fetches a request's URL into its destination and takes its size; false when it can't be had. */
    private static boolean fetch(ShadowDownloadManager.ShadowRequest request) {
        File file = new File(request.getDestination().getPath());
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            Files.write(file.toPath(), in.readAllBytes());
        } catch (IOException e) {
            return false;
        }
        request.setTotalSize(file.length());
        request.setBytesSoFar(file.length());
        return true;
    }

    /**
     * Runs a job as the system does: creates its service, binds it and starts the job on the binder
     * it gives (a JobService's engine), handing over the job's work when the service asks for it.
     */
    private void run(JobInfo job, JobWorkItem work) {
        List<JobWorkItem> queue = new ArrayList<>(List.of(work));
        Binder callback = new Binder();
        callback.attachInterface((IJobCallback) Proxy.newProxyInstance(IJobCallback.class.getClassLoader(), new Class<?>[] {IJobCallback.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "dequeueWork":
                            synchronized (queue) {
                                return queue.isEmpty() ? null : queue.remove(0);
                            }
                        case "completeWork":
                            return true;
                        case "asBinder":
                            return callback;
                        default:
                            return null;
                    }
                }), IJobCallback.class.getName());
        try {
            Service service = Robolectric.buildService(Class.forName(job.getService().getClassName()).asSubclass(Service.class)).create().get();
            IJobService.Stub.asInterface(service.onBind(new Intent().setComponent(job.getService()))).startJob(new JobParameters(callback, null, job.getId(),
                    job.getExtras(), job.getTransientExtras(), job.getClipData(), job.getClipGrantFlags(), false, job.isExpedited(), job.isUserInitiated(), null, null, null));
        } catch (ClassNotFoundException | RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The window roots on screen, the top one last: the activity's and any popup's. */
    @SuppressWarnings("unchecked")
    public List<View> roots() {
        List<View> shown = new ArrayList<>();
        if (current() == null) {
            return shown;
        }
        View decor = current().getWindow().getDecorView();
        shown.add(decor);
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View view : new ArrayList<>((List<View>) views.get(instance))) {
                if (view != decor && view.isShown() && unwrap(view) == current()) {
                    shown.add(view);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return shown;
    }

    private static Object unwrap(View view) {
        android.content.Context context = view.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity activity = current();
        out.append("== ").append(activity == null ? "(no activity)" : activity.getClass().getName()).append('\n');
        for (View root : roots()) {
            if (root != activity.getWindow().getDecorView()) {
                out.append("-- window ").append(root.getClass().getSimpleName()).append('\n');
            }
            print(root, out, 1);
        }
        if (ShadowToast.shownToastCount() > toastsBefore) {
            out.append("-- toast ").append(ShadowToast.getTextOfLatestToast().replace('\n', ' ')).append('\n');
        }
        return out.toString();
    }

    /** Shown: visible, and not laid out off the screen (such as a pager's other pages). */
    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE && (view.getWidth() == 0 || view.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    private void print(View view, StringBuilder out, int depth) {
        if (!shown(view)) {
            return;
        }
        String id = idName(view);
        String text = "";
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            text = textView.getText().length() > 0 ? textView.getText().toString()
                    : textView.getHint() == null ? "" : "(hint) " + textView.getHint();
        }
        if (id != null || !text.isEmpty()) {
            out.append("  ".repeat(depth)).append(id == null ? "-" : id).append(' ')
                    .append(view.getClass().getSimpleName()).append(text.isEmpty() ? "" : " \"" + text + "\"").append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), out, depth + 1);
            }
        }
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A view by id name or by its text, else by a part of its text; top window first; null when none
     * is shown. "key #n" takes the n-th of the shown views that match, in that order.
     */
    public View find(String key) {
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.*) #(\\d+)").matcher(key);
        boolean numbered = nth.matches();
        String name = numbered ? nth.group(1) : key;
        int n = numbered ? Integer.parseInt(nth.group(2)) : 1;
        List<View> found = new ArrayList<>();
        List<View> roots = roots();
        for (boolean exact : new boolean[] {true, false}) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                find(roots.get(i), name, exact, found);
            }
        }
        return found.size() >= n ? found.get(n - 1) : null;
    }

    private void find(View view, String key, boolean exact, List<View> found) {
        if (!shown(view)) {
            return;
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        if ((key.equals(idName(view)) || (text != null && (exact ? text.equals(key) : text.contains(key)))) && !found.contains(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), key, exact, found);
            }
        }
    }

    /** Taps a view, or the link in a text whose linked words are the key. */
    public void tap(String key) {
        View view = find(key);
        if (view == null) {
            throw new IllegalArgumentException("nothing shown matches " + key);
        }
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().contains(key)) {
                    span.onClick(view);
                    settle();
                    return;
                }
            }
        }
        // A finger lands on what is drawn on top: a later sibling laid over the view that takes clicks.
        if (!view.isClickable() && view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view.getParent();
            int x = (view.getLeft() + view.getRight()) / 2, y = (view.getTop() + view.getBottom()) / 2;
            for (int i = parent.indexOfChild(view) + 1; i < parent.getChildCount(); i++) {
                View over = parent.getChildAt(i);
                if (over.isClickable() && shown(over) && over.getLeft() <= x && x < over.getRight() && over.getTop() <= y && y < over.getBottom()) {
                    view = over;
                }
            }
        }
        // As a finger's touch, a tap on a view that takes no clicks goes to the nearest ancestor that
        // does; on a row of a list or drop-down (an AdapterView), it is that row's item click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof android.widget.AdapterView && !(view.getParent() instanceof android.widget.AbsSpinner)) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
        if (!stack.isEmpty() && finishScrolls(current().getWindow().getDecorView())) {
            settle();
        }
    }

    /** A tab's tap scrolls its pager smoothly, which a device's frames carry to the page; the host draws none, so it runs them. */
    private boolean finishScrolls(View view) {
        boolean moved = false;
        if (view instanceof androidx.viewpager.widget.ViewPager) {
            androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) view;
            int page = pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin());
            for (int frame = 0; pager.getWidth() > 0 && pager.getScrollX() != page && frame < 100; frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
                pager.computeScroll();
                moved = true;
            }
            if (moved) {
                pager.computeScroll();
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                moved |= finishScrolls(((ViewGroup) view).getChildAt(i));
            }
        }
        return moved;
    }

    public void type(String id, String text) {
        View view = find(id);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("no field " + id);
        }
        ((EditText) view).setText(text);
        settle();
    }

    /** The keyboard's action key on a field, which has the focus: the editor action its IME options set (search, done, ...). */
    public void enter(String id) {
        View view = find(id);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("no field " + id);
        }
        view.requestFocus();
        ((EditText) view).onEditorAction(((EditText) view).getImeOptions() & EditorInfo.IME_MASK_ACTION);
        settle();
    }

    /** A finger's swipe on a pager: to the left turns to the next page, to the right to the one before. */
    public void swipe(String id, String direction) {
        View view = find(id);
        int step = "left".equals(direction) ? 1 : -1;
        if (view instanceof androidx.viewpager.widget.ViewPager) {
            androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) view;
            pager.setCurrentItem(pager.getCurrentItem() + step, false);
        } else if (view instanceof androidx.viewpager2.widget.ViewPager2) {
            androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) view;
            pager.setCurrentItem(pager.getCurrentItem() + step, false);
        } else {
            throw new IllegalArgumentException("no pager " + id);
        }
        settle();
    }

    /**
     * A finger's swipe up on a view: the innermost list or scroll view there (the view, an ancestor,
     * else a descendant) scrolls down by its height; at its end, a SmartRefreshLayout around it loads more.
     */
    public void scroll(String key) {
        View view = find(key);
        if (view == null) {
            throw new IllegalArgumentException("nothing shown matches " + key);
        }
        View target = view;
        while (!scrollable(target) && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (!scrollable(target)) {
            target = scrollableIn(view);
        }
        if (target == null) {
            throw new IllegalArgumentException("nothing scrolls at " + key);
        }
        if (target instanceof android.widget.AbsListView) {
            ((android.widget.AbsListView) target).scrollListBy(target.getHeight());
        } else {
            target.scrollBy(0, target.getHeight());
        }
        settle();
        if (!target.canScrollVertically(1)) {
            for (View up = target; up.getParent() instanceof View; up = (View) up.getParent()) {
                if (up.getParent() instanceof com.scwang.smart.refresh.layout.api.RefreshLayout) {
                    ((com.scwang.smart.refresh.layout.api.RefreshLayout) up.getParent()).autoLoadMore();
                    settle();
                    break;
                }
            }
        }
    }

    private static boolean scrollable(View view) {
        return view.canScrollVertically(1) || view.canScrollVertically(-1);
    }

    private static View scrollableIn(View view) {
        if (scrollable(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = scrollableIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A push notification arrives with these extras (JSON), as JPush delivers one to the app's message service. */
    public void notification(String extras) {
        cn.jpush.android.api.NotificationMessage message = new cn.jpush.android.api.NotificationMessage();
        message.msgId = String.valueOf(System.currentTimeMillis());
        message.notificationId = (int) (System.currentTimeMillis() % 100000);
        message.notificationExtras = extras;
        cn.jpush.android.api.JPushInterface.notificationArrived(app, message);
        settle();
    }

    public void back() {
        current().onBackPressed();
        settle();
    }

    /** The phone is turned: the system destroys the screen and builds it again from its saved state. */
    public void rotate() {
        stack.get(stack.size() - 1).recreate();
        settle();
    }

    /** Plays one command line; returns the screen for "screen", else null. */
    public String command(String line) {
        toastsBefore = ShadowToast.shownToastCount();
        String[] parts = line.trim().split(" ", 3);
        switch (parts[0]) {
            case "tap":
                tap(line.trim().substring(4));
                return null;
            case "type":
                type(parts[1], parts.length > 2 ? parts[2] : "");
                return null;
            case "enter":
                enter(parts[1]);
                return null;
            case "swipe":
                swipe(parts[1], parts.length > 2 ? parts[2] : "left");
                return null;
            case "scroll":
                scroll(parts[1]);
                return null;
            case "notify":
                notification(line.trim().substring(7));
                return null;
            case "back":
                back();
                return null;
            case "open":
                String[] words = line.trim().split("\\s+");
                open(words[1], Arrays.copyOfRange(words, 2, words.length));
                return null;
            case "screen":
                return screen();
            default:
                throw new IllegalArgumentException("commands: tap <id or text> [#n], type <id> <text>, enter <id>, swipe <pager id> left|right, scroll <id>,"
                        + " notify <n_extras JSON>, back, open <route or activity class> [key=value | key:int=value | key:long=value ...], screen");
        }
    }

    /**
     * The device's media store (authority "media"): three solid-colour pictures and a short video
     * in DCIM/Camera, made at start, in a table with MediaStore's columns that queries run on.
     */
    public static final class MediaStoreProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT,"
                    + " media_type INTEGER, width INTEGER, height INTEGER, duration INTEGER, _size INTEGER, orientation INTEGER,"
                    + " bucket_id INTEGER, bucket_display_name TEXT, relative_path TEXT, date_added INTEGER, date_modified INTEGER)");
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
            dir.mkdirs();
            try {
                int[] colours = {Color.RED, Color.GREEN, Color.BLUE};
                for (int i = 0; i < colours.length; i++) {
                    File file = new File(dir, "IMG_" + (i + 1) + ".jpg");
                    Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
                    picture.eraseColor(colours[i]);
                    try (OutputStream out = new FileOutputStream(file)) {
                        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    add(file, "image/jpeg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 0);
                }
                File video = new File(dir, "VID_1.mp4");
                writeVideo(video);
                add(video, "video/mp4", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, 3000);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return true;
        }

        /** An MP4 of its header alone (ftyp, and moov's mvhd saying 3 s) and free space: nothing on this host decodes frames. */
        private static void writeVideo(File file) throws IOException {
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
                out.writeInt(24);
                out.writeBytes("ftypisom");
                out.writeInt(0x200);
                out.writeBytes("isommp42");
                out.writeInt(8 + 108);
                out.writeBytes("moov");
                out.writeInt(108);
                out.writeBytes("mvhd");
                for (int word : new int[] {0, 0, 0, 1000, 3000, 0x10000}) { // version, created, modified, time scale, duration, rate
                    out.writeInt(word);
                }
                out.writeShort(0x100); // volume
                out.write(new byte[10]);
                for (int word : new int[] {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) { // matrix
                    out.writeInt(word);
                }
                out.write(new byte[24]);
                out.writeInt(1); // next track id
                out.writeInt(8 + 1024); // free space: PictureSelector passes over files under 1 KB
                out.writeBytes("free");
                out.write(new byte[1024]);
            }
        }

        private long add(File file, String mimeType, int mediaType, long duration) {
            ContentValues row = new ContentValues();
            row.put("_data", file.getAbsolutePath());
            row.put("_display_name", file.getName());
            row.put("mime_type", mimeType);
            row.put("media_type", mediaType);
            row.put("width", 640);
            row.put("height", 480);
            row.put("duration", duration);
            row.put("_size", file.length());
            row.put("orientation", 0);
            row.put("bucket_id", file.getParent().toLowerCase(Locale.ROOT).hashCode());
            row.put("bucket_display_name", file.getParentFile().getName());
            row.put("relative_path", Environment.DIRECTORY_DCIM + "/" + file.getParentFile().getName() + "/");
            row.put("date_added", file.lastModified() / 1000);
            row.put("date_modified", file.lastModified() / 1000);
            return db.insert("files", null, row);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            Bundle query = args == null ? Bundle.EMPTY : args;
            return select(uri, projection, query.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                    query.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                    query.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), query.getString(ContentResolver.QUERY_ARG_SQL_LIMIT));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return select(uri, projection, selection, selectionArgs, sortOrder, null);
        }

        /** content://media/<volume>/file|images|audio|video[/media][/<id>]: all files, or those of one media type (1, 2, 3). */
        private Cursor select(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, String limit) {
            List<String> path = uri.getPathSegments();
            int mediaType = path.size() > 1 ? Arrays.asList("file", "images", "audio", "video").indexOf(path.get(1)) : 0;
            String last = uri.getLastPathSegment();
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables("files");
            builder.appendWhere((mediaType > 0 ? "media_type=" + mediaType : "1") + (last != null && last.matches("\\d+") ? " AND _id=" + last : ""));
            return builder.query(db, projection, selection, selectionArgs, null, null, sortOrder, limit);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /** A new picture's row (the camera's output), in DCIM/Camera under its display name with its type's extension. */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            String type = values.getAsString(MediaStore.MediaColumns.MIME_TYPE);
            File file = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera"),
                    name.contains(".") || type == null ? name : name + "." + type.substring(type.indexOf('/') + 1));
            return ContentUris.withAppendedId(uri, add(file, type, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 0));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            try (Cursor row = select(uri, new String[] {"_data"}, null, null, null, null)) {
                if (!row.moveToFirst()) {
                    throw new java.io.FileNotFoundException(uri.toString());
                }
                return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.parseMode(mode));
            }
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
