/*
 * Wraps a PushNotificationWorker as a PushCacheEntry.
 */
package app.notifications.push

import com.eldaza.notifications.push.PushNotificationWorker

internal class PushWorkerCallback(val worker: PushNotificationWorker) : PushCacheEntry
