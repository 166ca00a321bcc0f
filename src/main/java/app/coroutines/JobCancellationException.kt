/*
 * A cancellation exception tied to a job. It skips filling a stack trace, and its equality depends
 * on the message, the job and the cause.
 */
package app.coroutines

import java.util.concurrent.CancellationException
import kotlin.jvm.Transient

class JobCancellationException : CancellationException {
    /**
     * Transient, so the job is left out when the exception is serialized.
     */
    @JvmField
    @Transient
    val job: kotlinx.coroutines.Job
    constructor(
        message: String?,
        cause: Throwable?,
        job: kotlinx.coroutines.Job
    ) : super(message) {
        // The cause is set only when it is given, so getCause stays null otherwise.
        if (cause != null) initCause(cause)
        this.job = job
    }

    public override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray() // Don't fill the stacktrace
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            // Quick same-object-reference return.
            return true
        }
        if (other !is JobCancellationException) {
            return false
        }
        // Structural equality is determined by three parts: original exception message, job, cause
        return other.message == message && (other.job == job) && (other.cause == cause)
    }

    /**
     * Combines the same three parts as equals, so equal exceptions get equal hash codes.
     */
    override fun hashCode(): Int {
        var result: Int = message!!.hashCode()
        result = result * 31 + job.hashCode()
        result = result * 31 + (cause?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return super.toString() + "; job=" + job
    }
}
