/*
 * Pairs a persistence scope and a work request builder with enqueueing one-time WorkManager
 * requests.
 */
package app.cart.toggle

import app.work.scope.PersistenceScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest

interface WorkScheduler {
    val scope: PersistenceScope
    val requestBuilder : WorkRequest.Builder<*,*>

    fun enqueue(request: OneTimeWorkRequest)
}
