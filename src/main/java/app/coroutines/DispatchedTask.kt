/*
 * Runs a resumed continuation on a dispatcher thread. Subclasses supply the continuation, the
 * pending state and a way to dispose of a cancelled state. run takes the state and splits it into
 * a result or an exception. For cancellable modes it also checks whether the job is still active.
 * It then resumes the continuation with the right thread context installed, and finally calls
 * afterTask, reporting any failure of either step as a fatal error.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.scheduling.SchedulerTask

abstract class DispatchedTask<in T>(
    @JvmField var resumeMode: Int
) : SchedulerTask() {

    abstract val delegate: Continuation<T>

    /**
     * A state wrapped in CompletedExceptionally yields its cause; any other state, null included,
     * counts as success.
     */
    open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    @Suppress("UNCHECKED_CAST")
    open fun <T> getSuccessfulResult(state: Any?): T = state as T

    abstract fun takeState(): Any?
    abstract fun cancelResult(state: Any?, cause: Throwable)

    override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            // If delegate is not a DispatchedContinuation, this cast throws, and the outer catch
            // turns that into a fatal error report.
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val context = continuation.context
            val countOrElement = updateThreadContext(context, delegate.countOrElement)
            // When thread elements were installed, the object returned here is asked in the
            // finally block whether the restore is still needed.
            val undispatchedCompletion = if (countOrElement != NO_THREAD_ELEMENTS)
                continuation.startUndispatchedCoroutine(context, countOrElement) else null
            try {
                val state = takeState()
                // ========== Unwrap exceptionally-completed state ==========
                val exception = getExceptionalResult(state)
                // The job is consulted only for successful states in cancellable modes, so an
                // exceptional state is delivered as it is even when the job was cancelled.
                val job = if (exception == null && resumeMode.isCancellableMode) {
                    continuation.context[kotlinx.coroutines.Job]
                } else {
                    null
                }
                // ========== Coroutine cancellation logic ==========

                if (job != null && !job.isActive) {
                    // For example, a value arrives after the job was cancelled: cancelResult lets
                    // the subclass dispose of that value, and the continuation gets the job's
                    // CancellationException instead.
                    val cause = job.getCancellationException()
                    cancelResult(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    // ========== Regular continuation (successful or exceptional) ==========
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }

            } finally {
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, countOrElement)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        }
        // afterTask runs even if resuming failed, and its own exception is captured instead of
        // thrown.
        val result = runCatching { taskContext.afterTask() }
        handleFatalException(fatalException, result.exceptionOrNull())
    }

    /**
     * Returns at once if neither step threw. If both threw, the afterTask exception is added as
     * suppressed to the first; for example, resume throws E1 and afterTask throws E2, so E1 is
     * reported with E2 attached.
     */
    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause!!)
        handleCoroutineException(this.delegate.context, reason)
    }
}
