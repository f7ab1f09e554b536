package app.cart.toggle

import app.work.scope.PersistenceScope
import i2.i0.r
import i2.i0.s

interface WorkScheduler {
    /**
     * Persistence scope of queued work; only NONE or SESSION exist.
     */
    val scope: PersistenceScope
    val requestBuilder : s.a_2<*,*>

    fun enqueue(request: r)
}
