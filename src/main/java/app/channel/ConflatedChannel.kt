/*
 * Keeps at most one buffered element, guarded by a lock. When the buffer is empty, a send hands
 * the element to a waiting receiver; otherwise it overwrites the stored value and passes any
 * replaced element to onUndeliveredElement. A poll takes and clears the stored value, and
 * cancellation clears it the same way.
 */
package app.channel

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

open class ConflatedChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(onUndeliveredElement) {
    protected final override val isBufferAlwaysEmpty: Boolean get() = false
    protected final override val isBufferEmpty: Boolean get() = lock.withLock { value === EMPTY }
    protected final override val isBufferAlwaysFull: Boolean get() = false
    protected final override val isBufferFull: Boolean get() = false
    private val lock = ReentrantLock()
    private var value: Any? = EMPTY

    protected override fun enqueueReceive(receive: Receive<E>): Boolean = lock.withLock {
        super.enqueueReceive(receive)
    }

    protected override fun offerInternal(element: E): Any {
        var result: ReceiveOrClosed<E>? = null
        lock.withLock {
            (closedForSend ?: null)?.let { return it; }
            // hand the element straight to a waiting receiver if there is one
            if (value === EMPTY) {
                // Each pass takes the first waiting receiver. A closed marker is returned as is,
                // and a receiver whose resume attempt yields no token is passed over for the next
                // one.
                while (true) {
                    val send = takeFirstReceiveOrPeekClosed() ?: break
                    if (send is Closed<*>) return send
                    val token = send.tryResumeReceive(element, null)
                    if (token != null) {
                        result = send
                        break;
                    }
                }
            }
            if (result == null)
                // No receiver took the element, so it replaces the stored value. An exception from
                // the undelivered handler is thrown; otherwise OFFER_SUCCESS is returned.
                return run { updateValue(element)?.let { throw it }; OFFER_SUCCESS }
        }
        // The receiver is resumed only after the lock is released.
        result!!.completeResumeReceive(element)
        return result!!.offerResult
    }

    protected override fun pollInternal(): Any? {
        var result: Any? = null
        lock.withLock {
            val value = value
            when(value) {
                // With nothing stored, the closed marker is returned if the channel is closed for
                // send, else POLL_FAILED.
                EMPTY ->
                    return closedForSend ?: POLL_FAILED
                else ->
                    this.value = EMPTY
            }
            result = value
        }
        return result
    }

    private fun updateValue(element: Any?): UndeliveredElementException? {
        var undeliveredElement: UndeliveredElementException? = null
        if (value !== EMPTY)
            undeliveredElement = onUndeliveredElement?.callUndeliveredElementCatchingException(value as E);
        value = element
        return undeliveredElement
    }

    protected override val bufferDebugString: String
        get() {
            lock.withLock {
                return "(value=" + this.value + ")"
            }
        }

    protected override fun onCancelIdempotent(wasClosed: Boolean) {
        var duplicate: UndeliveredElementException? = null
        lock.withLock {
            // The stored element goes to the undelivered handler under the lock, but its exception
            // is thrown only after super.onCancelIdempotent has run.
            duplicate = updateValue(EMPTY)
        }
        super.onCancelIdempotent(wasClosed)
        duplicate?.let { throw it }
    }
}
