/*
 * WorkManager job that checks ScribeCore for queued events. If any remain, it asks the network
 * manager to send a batch; if none remain, it starts the watchdog schedule again through
 * ScribeWatchdogScheduler.
 */
package com.eldaza.scribe.android.watchdog

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.tracking.core.ScribeCore
import app.scribe.watchdog.ScribeWatchdogScheduler
import java.util.logging.Level

internal class ScribeWatchdogWorker(private val appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        return try {
            if (ScribeCore.hasPendingEvents()) {
                // If there are still waiting events, initiate a batch
                ScribeCore.logger.log(Level.FINEST, "Watchdog job sending events")
                ScribeCore.getNetworkManager().sendBatch()
            } else {
                // If there is no work, start again
                ScribeCore.logger.log(Level.FINEST, "Watchdog job has no work")
                ScribeWatchdogScheduler(appContext).start()
            }
            Result.success()
        } catch (exception: IllegalStateException) {
            // An IllegalStateException from any ScribeCore call is logged as the SDK not being
            // initialized, and Result.failure() ends this run without a WorkManager retry.
            ScribeCore.logger.log(Level.WARNING, "ScribeSDK not initialized yet")
            Result.failure()
        }
    }
}
