/*
 * Runs one push message through a WorkManager job that builds a PushNotificationEntity from the
 * input data, logs each step to pushHealthTracker and either completes at once or hands its
 * completer to the repository. startWork returns a future from CallbackToFutureAdapter and, in a
 * fixed order, first checks hasActiveNotification and then whether notifications are enabled. Only
 * in the enabled branch does the future stay open: the completer is stored in repository under the
 * entity's messageId, and completeWithResult is the path that logs and sets a result. onStopped
 * clears the repository. The nested ImageOnlyNotificationScheduler enqueues this worker with the
 * message data.
 */
package com.eldaza.notifications.push

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.notifications.NotificationSettings
import app.notifications.push.NotificationSender
import app.notifications.push.PushCache
import app.notifications.push.PushHealthTracker
import app.notifications.push.PushMarker
import app.notifications.push.PushNotificationEntity
import app.notifications.push.PushWorkerCallback
import app.notifications.push.PushWorkerCompletion
import app.notifications.push.PushWorkerData
import com.google.common.util.concurrent.ListenableFuture

/**
 * Worker that builds a PushNotificationEntity from the data of a push message and, when
 * push notifications are enabled, hands it to the repository to check for duplicates.
 * Each step is reported to the PushHealthTracker.
 */
class PushNotificationWorker(
    appContext: Context,
    params: WorkerParameters,
    private val notificationsHelper: NotificationSettings,
    private val repository: PushCache,
    private val notifier: PushMarker,
    private val pushHealthTracker: PushHealthTracker
) : ListenableWorker(appContext, params) {
    /**
     * Assigned only inside the startWork future block, so reading it before startWork has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var pushEntity: PushNotificationEntity

    /**
     * Rebuilds PushWorkerData from the current inputData and runAttemptCount instead of taking one
     * in, logs the result's toString, then returns completer.set, which is false if the future was
     * already completed or cancelled.
     */
    fun completeWithResult(
        result: Result,
        completer: CallbackToFutureAdapter.Completer<Result>
    ): Boolean {
        val pushWorkerData = PushWorkerData(inputData, runAttemptCount)

        val eventMap = pushHealthTracker.createEventMap("CompleterSettingResult")
        pushHealthTracker.addWorkerData(eventMap, pushWorkerData)
        eventMap["result"] = result.toString()
        pushHealthTracker.sendToAnalytics(eventMap)

        return completer.set(result)
    }

    /**
     * Registered as the completer's cancellation listener in startWork; it only logs and does not
     * touch the repository.
     */
    private fun onFutureCancelled(pushWorkerData: PushWorkerData) {
        val eventMap = pushHealthTracker.createEventMap("WorkerFutureOnCancelled")
        pushHealthTracker.addWorkerData(eventMap, pushWorkerData)
        pushHealthTracker.sendToAnalytics(eventMap)
    }

    /**
     * WorkManager calls this when the work is stopped; the stop is logged before
     * repository.clear().
     */
    override fun onStopped() {
        val pushWorkerData = PushWorkerData(inputData, runAttemptCount)

        val eventMap = pushHealthTracker.createEventMap("WorkerOnStoppedEvent")
        pushHealthTracker.addWorkerData(eventMap, pushWorkerData)
        pushHealthTracker.sendToAnalytics(eventMap)

        repository.clear()
    }

    override fun startWork(): ListenableFuture<Result> {
        val pushWorkerData = PushWorkerData(inputData, runAttemptCount)

        val eventMap = pushHealthTracker.createEventMap("WorkerStartWorkEvent")
        pushHealthTracker.addWorkerData(eventMap, pushWorkerData)
        pushHealthTracker.sendToAnalytics(eventMap)

        // getFuture runs this block synchronously, so every branch below is decided before
        // startWork returns.
        return CallbackToFutureAdapter.getFuture { completer ->
            val eventMap = pushHealthTracker.createEventMap("WorkerGetFutureEvent")
            pushHealthTracker.addWorkerData(eventMap, pushWorkerData)
            pushHealthTracker.sendToAnalytics(eventMap)

            // The listener is run directly on the calling thread
            completer.addCancellationListener(
                { onFutureCancelled(pushWorkerData) },
                { it.run() }
            )

            // Null values are dropped and all others stringified, e.g. {"text" to "Hi", "count" to
            // 3, "x" to null} becomes {"text" to "Hi", "count" to "3"}.
            val data = inputData.keyValueMap.filterValues { it != null }.mapValues { it.value.toString() }

            // Missing health or message id keys fall back to an empty string rather than failing.
            pushEntity = PushNotificationEntity.create(TAG, applicationContext.resources, data, requiredFields).apply {
                healthMessageId = data.getOrElse("pushHealthMessageId") { "" }
                healthStartTime = data.getOrElse("pushHealthStartTime") { "" }
                shouldSkipTracking = data.getOrElse("pushHealthSkipTracking") { "" }
                fcmRemoteMessageId = data.getOrElse(
                    "message_id"
                ) { "" }
            }

            when {
                // This check comes first, so a message with no active notification logs
                // WorkDismissedBeforeWork and succeeds even when notifications are disabled.
                !notificationsHelper.hasActiveNotification(pushEntity) -> {
                    val eventMap = pushHealthTracker.createEventMap("WorkDismissedBeforeWork")
                    pushHealthTracker.addWorkerData(eventMap, pushWorkerData)
                    pushHealthTracker.sendToAnalytics(eventMap)

                    completeWithResult(Result.success(), completer)
                }
                notificationsHelper.isNotificationEnabled() -> {
                    val eventMap = pushHealthTracker.createEventMap("PlanningToShowNotificationEvent")
                    pushHealthTracker.addWorkerData(eventMap, pushWorkerData)
                    pushHealthTracker.sendToAnalytics(eventMap)

                    // Nothing in this branch sets a result; the future stays pending until the
                    // completer stored under pushEntity.messageId is set or the work is cancelled.
                    repository.store(PushWorkerCallback(this))
                    val pd = PushWorkerData(inputData, runAttemptCount)

                    val eventMap2 = pushHealthTracker.createEventMap("CheckForDuplicate")
                    pushHealthTracker.addWorkerData(eventMap2, pd)
                    pushHealthTracker.sendToAnalytics(eventMap2)
                    repository.put(
                        pushEntity.messageId,
                        PushWorkerCompletion(this, pd, completer)
                    )
                }
                else -> {
                    val eventMap = pushHealthTracker.createEventMap("PushDisabledSystemEvent")
                    pushHealthTracker.addWorkerData(eventMap, pushWorkerData)
                    pushHealthTracker.sendToAnalytics(eventMap)

                    completeWithResult(Result.success(), completer)
                }
            }
        }
    }

    /**
     * Schedules PushNotificationWorker runs from incoming message fields.
     */
    internal class ImageOnlyNotificationScheduler : NotificationSender {
        private val template: String = PUSH_NOTIFICATION_TEMPLATE

        override fun send(context: Context, data: Map<String, Any?>?, messageId: String?, collapseKey: String?) {
            // data is added after message_id and collapse_key, so the same keys inside data
            // replace the parameter values.
            val workData = Data.Builder().apply {
                putString("message_id", messageId)
                putString("collapse_key", collapseKey)
                data?.let { putAll(it) }
            }.build()

            // With a CONNECTED constraint the work waits until a network is available.
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            val request = OneTimeWorkRequest.Builder(PushNotificationWorker::class.java)
                .setConstraints(constraints).setInputData(workData).build()

            // A plain enqueue, not unique work, so each send call queues a separate request.
            WorkManager.getInstance(context).enqueue(request)
        }

        companion object {
            const val PUSH_NOTIFICATION_TEMPLATE = "image_only"
        }
    }

    companion object {
        const val MAXIMUM_NUMBER_OF_ATTEMPTS = 6

        val TAG: String = PushNotificationWorker::class.java.simpleName
        /**
         * getPackage can return null, so the name is nullable.
         */
        val PACKAGE_NAME: String? = PushNotificationWorker::class.java.getPackage()?.name
        /**
         * Passed to PushNotificationEntity.create in startWork.
         */
        val requiredFields: List<String> = listOf(
            "text",
            "url",
            "template",
            "message_id"
        )
    }
}
