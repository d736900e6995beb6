/*
 * Cancels the provider's pending request when the waiting coroutine is cancelled.
 */
package unnamed

import android.os.CancellationSignal

class CancellationSignalHandler(private val signal: CancellationSignal, private val caseId: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        signal.cancel()
    }
}
