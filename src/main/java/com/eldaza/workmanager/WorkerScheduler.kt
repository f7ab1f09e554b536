package com.eldaza.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.notifications.NotificationSettings
import app.notifications.push.PushCache
import app.notifications.push.PushHealthTracker
import app.notifications.push.PushMarker
import com.eldaza.notifications.push.PushNotificationWorker

/**
 * The application holds one for the life of the process, and its WorkManager configuration creates
 * workers through it: the scheduled push work gets the app's dependencies its constructor takes;
 * any other worker is left to WorkManager's default factory.
 */
class WorkerScheduler(
    private val notificationsHelper: NotificationSettings,
    private val repository: PushCache,
    private val notifier: PushMarker,
    private val pushHealthTracker: PushHealthTracker
) : WorkerFactory() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        when (workerClassName) {
            PushNotificationWorker::class.java.name ->
                PushNotificationWorker(appContext, workerParameters, notificationsHelper, repository, notifier, pushHealthTracker)
            else -> null
        }
}
