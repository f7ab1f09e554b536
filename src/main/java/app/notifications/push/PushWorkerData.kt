package app.notifications.push

import androidx.work.Data as e

/**
 * addWorkerData reports runAttemptCount under the healthRunAttempt key.
 */
data class PushWorkerData(val data: e, val runAttemptCount: Int)
