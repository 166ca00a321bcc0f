// Stand-in for LiveEventBus 1.7's API (com.jeremyliao.liveeventbus.LiveEventBus). The served
// live-event-bus-x 1.8.0 types get(String) generically, which the Kotlin callers cannot infer;
// this keeps only the members the app calls: get(String) -> Observable<Object>, get(String, Class)
// and the typed Kotlin form get<T>("key").
package com.jeremyliao.liveeventbus;

import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import com.jeremyliao.liveeventbus.core.Observable;
import java.util.HashMap;
import java.util.Map;

/** An event bus keyed by string; each key is a LiveData that delivers on the main thread. */
public final class LiveEventBus {
    private static final Map<String, Event> EVENTS = new HashMap<>();

    private LiveEventBus() {}

    public static Observable<Object> get(String key) {
        synchronized (EVENTS) {
            Event event = EVENTS.get(key);
            if (event == null) {
                event = new Event();
                EVENTS.put(key, event);
            }
            return event;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> Observable<T> get(String key, Class<T> type) {
        return (Observable<T>) (Observable<?>) get(key);
    }

    /** Kotlin's typed form {@code LiveEventBus.get<T>("key")}; a plain {@code get("key")} resolves to get(String). */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> get(CharSequence key) {
        return (Observable<T>) (Observable<?>) get(key.toString());
    }

    private static final class Event implements Observable<Object> {
        private static final Handler MAIN = new Handler(Looper.getMainLooper());
        private final MutableLiveData<Object> data = new MutableLiveData<>();
        /** Values set so far; an observer only takes values set after it subscribed. */
        private int posts;

        @Override
        public void post(Object value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                set(value);
            } else {
                MAIN.post(() -> set(value));
            }
        }

        private void set(Object value) {
            posts++;
            data.setValue(value);
        }

        @Override
        public void observe(LifecycleOwner owner, Observer<Object> observer) {
            // As 1.7's lifecycleObserverAlwaysActive (default true): delivered when posted, in the background too,
            // and not again when the owner starts again; removed when the owner is destroyed.
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
            Observer<Object> fresh = fresh(observer);
            data.observeForever(fresh);
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) data.removeObserver(fresh);
            });
        }

        @Override
        public void observeForever(Observer<Object> observer) {
            data.observeForever(fresh(observer));
        }

        private Observer<Object> fresh(Observer<Object> observer) {
            int seen = posts;
            return value -> {
                if (posts > seen) observer.onChanged(value);
            };
        }
    }
}
