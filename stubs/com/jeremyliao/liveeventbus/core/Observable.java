// Stand-in for LiveEventBus 1.7's API (com.jeremyliao.liveeventbus.core.Observable). The served
// live-event-bus-x 1.8.0 types LiveEventBus.get(String) generically, which the Kotlin callers
// cannot infer; this keeps only the members the app calls.
package com.jeremyliao.liveeventbus.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/** One event key on the bus. Observers get only values posted after they subscribe, on the main thread. */
public interface Observable<T> {
    /** Sends a value from any thread; observers receive it on the main looper, none dropped. */
    void post(T value);

    /** Observes from now until the owner is destroyed, in the background too. */
    void observe(LifecycleOwner owner, Observer<T> observer);

    /** Observes until the process ends. */
    void observeForever(Observer<T> observer);
}
