package app.notifications.push

import i2.i0.e

/**
 * addWorkerData reports runAttemptCount under the healthRunAttempt key.
 */
data class PushWorkerData(val data: e, val runAttemptCount: Int)
