package com.solrivan.student;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.RouteGroups;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of the start, standing in for the device: it launches the manifest's launcher
 * activity, launches in turn each activity the app starts, settles the main looper and background
 * work, prints the screen as text and plays the commands tap, type, back and screen.
 * It reaches the app only through Android: intents, views and the main looper.
 */
public final class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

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
    }

    /** Starts the launcher activity the way the launcher does, then lets the app go on. */
    public AppHost launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        settle();
        return this;
    }

    /** Opens a screen by its route, as the app's own code does. */
    public AppHost open(String route) {
        ARouter.getInstance().build(route).navigation();
        settle();
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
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
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (controller.get().isFinishing()) {
                    controller.pause().stop().destroy();
                    stack.remove(i);
                    if (i == stack.size() && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).start().resume();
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

    /** A view by id name or by its text, else by a part of its text; top window first; null when none is shown. */
    public View find(String key) {
        List<View> roots = roots();
        for (boolean exact : new boolean[] {true, false}) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = find(roots.get(i), key, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View find(View view, String key, boolean exact) {
        if (!shown(view)) {
            return null;
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        if (key.equals(idName(view)) || (text != null && (exact ? text.equals(key) : text.contains(key)))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
        // As a finger's touch, a tap on a view that takes no clicks goes to the nearest ancestor that does.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    public void type(String id, String text) {
        View view = find(id);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("no field " + id);
        }
        ((EditText) view).setText(text);
        settle();
    }

    public void back() {
        current().onBackPressed();
        settle();
    }

    /** Plays one command line; returns the screen for "screen", else null. */
    public String command(String line) {
        String[] parts = line.trim().split(" ", 3);
        switch (parts[0]) {
            case "tap":
                tap(line.trim().substring(4));
                return null;
            case "type":
                type(parts[1], parts.length > 2 ? parts[2] : "");
                return null;
            case "back":
                back();
                return null;
            case "screen":
                return screen();
            default:
                throw new IllegalArgumentException("commands: tap <id or text>, type <id> <text>, back, screen");
        }
    }
}
