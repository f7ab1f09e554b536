/*
 * Groups a worker, its PushWorkerData and the completer for its future result as a PushCacheValue.
 */
package app.notifications.push

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import com.eldaza.notifications.push.PushNotificationWorker

internal class PushWorkerCompletion(val worker: PushNotificationWorker, val pushWorkerData: PushWorkerData, val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>) : PushCacheValue
