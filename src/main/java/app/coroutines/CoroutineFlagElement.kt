/*
 * A mutable boolean flag carried in a coroutine context and found by its Key.
 */
package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineFlagElement : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<CoroutineFlagElement>

    @JvmField
    var enabled: Boolean = false
}
