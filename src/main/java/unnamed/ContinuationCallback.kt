/*
 * Resumes the waiting coroutine with a provider's outcome: case 0 a cleared state, case 1 a
 * credential response; an error resumes it with that exception.
 */
package unnamed

import androidx.credentials.CredentialManagerCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationCallback(private val continuation: CancellableContinuation<*>, private val caseId: Int) : CredentialManagerCallback {
    override fun onError(error: Exception) {
        continuation.resumeWithException(error)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: Any?) {
        when (caseId) {
            0 -> (continuation as CancellableContinuation<Unit>).resume(Unit)
            else -> (continuation as CancellableContinuation<Any?>).resume(result)
        }
    }
}
