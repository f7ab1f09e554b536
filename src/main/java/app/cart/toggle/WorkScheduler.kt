package app.cart.toggle

import app.work.scope.PersistenceScope
import androidx.work.OneTimeWorkRequest as r
import androidx.work.WorkRequest as s

interface WorkScheduler {
    /**
     * Persistence scope of queued work; only NONE or SESSION exist.
     */
    val scope: PersistenceScope
    val requestBuilder : s.Builder<*,*>

    fun enqueue(request: r)
}
