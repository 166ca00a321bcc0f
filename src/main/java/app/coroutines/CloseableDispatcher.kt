/*
 * Defines an abstract coroutine dispatcher that can also be closed.
 */
package app.coroutines

import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlinx.coroutines.CoroutineDispatcher

@OptIn(ExperimentalStdlibApi::class)
abstract class CloseableDispatcher : CoroutineDispatcher(), Closeable {

    /**
     * Looking up this key in a context returns the dispatcher only when it is a
     * CloseableDispatcher, and null otherwise.
     */
    companion object Key : AbstractCoroutineContextKey<CoroutineDispatcher, CloseableDispatcher>(
        CoroutineDispatcher.Key,
        { element -> element as? CloseableDispatcher }
    )

}
