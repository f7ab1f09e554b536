/*
 * Pairs a worker's WorkManager input Data with its run attempt count.
 */
package app.notifications.push

import androidx.work.Data

data class PushWorkerData(val data: Data, val runAttemptCount: Int)
