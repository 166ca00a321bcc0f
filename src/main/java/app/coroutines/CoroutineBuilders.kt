/*
 * Two coroutine builders. launchCoroutine merges a scope's context with extra elements, then
 * creates a lazy or an active coroutine, starts it and returns it as a Job. withCoroutineContext
 * suspends the caller and merges the caller's context with the given one. It then picks one of
 * three ways to run the block by comparing the merged context with the old one: the same object,
 * the same interceptor, or a different dispatcher.
 */
package app.coroutines

import app.intrinsics.startCoroutineCancellable
import app.intrinsics.startUndispatchedOrReturn
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.newCoroutineContext

fun launchCoroutine(
    scope: kotlinx.coroutines.CoroutineScope,
    context: kotlin.coroutines.CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit
): kotlinx.coroutines.Job {
    val newContext = scope.newCoroutineContext(context)
    // A lazy start keeps the block inside the coroutine, so it runs only when the job is first
    // started; every other mode creates an already active coroutine.
    val coroutine = if (start.isLazy)
        LazyStandaloneCoroutine(newContext, block) else
        StandaloneCoroutine(newContext, active = true)
    // The coroutine is both the receiver and the completion, so the block's outcome completes the
    // returned Job.
    coroutine.start(start, coroutine, block)
    return coroutine
}

@OptIn(InternalCoroutinesApi::class)
suspend fun <T> withCoroutineContext(
    context: kotlin.coroutines.CoroutineContext,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val oldContext = uCont.context
    val newContext = oldContext.newCoroutineContext(context)
    // Throws the job's cancellation exception before any work starts if the merged context is
    // already cancelled.
    newContext.ensureActive()
    if (newContext === oldContext) {
        // Same context: run the block in place
        val coroutine = ScopeCoroutine(newContext, uCont)
        coroutine.startUndispatchedOrReturn(coroutine, block)
    } else if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
        // Same dispatcher: start undispatched with the new thread context installed
        val coroutine = UndispatchedCoroutine(newContext, uCont)
        // Installs the new context's thread-local elements for the part of the block that runs
        // synchronously; the finally block restores them even if starting throws.
        val countOrElement = updateThreadContext(newContext, null)
        try {
            coroutine.startUndispatchedOrReturn(coroutine, block)
        } finally {
            restoreThreadContext(newContext, countOrElement)
        }
    } else {
        // Different dispatcher: dispatch the block and wait for its result
        val coroutine = DispatchedCoroutine(newContext, uCont)
        block.startCoroutineCancellable(coroutine, coroutine)
        // The value returned here becomes the result of suspendCoroutineUninterceptedOrReturn,
        // which suspends the caller only when it is the suspension marker.
        coroutine.getResult()
    }
}
