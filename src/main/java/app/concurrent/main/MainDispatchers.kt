/*
 * Builds Handlers for a Looper, preferring asynchronous ones. When the object initializes, it
 * passes an asynchronous main-looper handler to c to produce mainDispatcher.
 */
package app.concurrent.main

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import app.concurrent.main.c

object MainDispatchers {
    @JvmField
    val mainDispatcher: MainDispatcherBase? = runCatching {
        c(createHandler(Looper.getMainLooper(), true))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        // Messages from an asynchronous handler are not held back by sync barriers; when async is
        // false, a plain Handler is returned.
        if (async) {
            if (Build.VERSION.SDK_INT >= 28) {
                val result = Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper)
                return result as Handler
            } else {
                // The three-argument constructor is hidden; fall back to a plain handler when it is missing
                try {
                    val constructor = Handler::class.java
                        .getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            java.lang.Boolean.TYPE
                        )
                    return constructor.newInstance(looper, null, true)
                } catch (ignored: NoSuchMethodException) {
                }
            }
        }
        return Handler(looper)
    }
}
