/*
 * produceImpl creates a channel, wraps it in a ProducerCoroutine started with the given block, and
 * returns that coroutine as the ReceiveChannel. awaitClose2 suspends a producer until its channel
 * closes, then runs a cleanup block.
 */
package app.channel

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <E : Any?> ProducerScope<E>.awaitClose2(block: () -> Unit) {
    // Only allowed when the calling coroutine's Job is this producer scope itself.
    if (coroutineContext[Job] !== this)
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    // The cleanup runs in either case: on cancellation it runs before the exception is rethrown,
    // and on a normal close it runs after resuming.
    try {
        suspendCancellableCoroutine<Unit> { invokeOnClose { _ -> it.resume(Unit) } }
    } catch (e: Throwable) {
        block()
        throw e
    }
    block()
}

/**
 * Fixes overflow to SUSPEND and start to DEFAULT, and installs no completion handler.
 */
fun <E : Any?> CoroutineScope.produce2(
        context: CoroutineContext,
        capacity: Int,
        block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> = produceImpl(context = context, capacity = capacity, BufferOverflow.SUSPEND, CoroutineStart.DEFAULT, null, block)

fun <E : Any?> CoroutineScope.produceImpl(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        onUndeliveredElement: ((Throwable?) -> Unit)? = null,
        block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    val channel = Channel<E>(capacity, onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine<E>(newContext, channel)
    // The handler is attached before start, so it is in place however quickly the block completes.
    onUndeliveredElement?.let { coroutine.invokeOnCompletion(it) }
    coroutine.start(start, coroutine, block)
    return coroutine
}
