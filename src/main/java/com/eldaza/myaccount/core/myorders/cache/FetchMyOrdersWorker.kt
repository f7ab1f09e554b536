/*
 * Prefetches the first page of the user's orders into MyOrdersCache without blocking the caller.
 * startWork hands the job to the worker's background executor and returns a future.
 * fetchOrdersIntoCache later completes that future: with success once the orders and the
 * transaction id are saved, or exceptionally if any step throws.
 */
package com.eldaza.myaccount.core.myorders.cache

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.orders.cache.MyOrdersCache
import app.orders.cache.MyOrdersQuery
import app.tracking.WfTrackingManager
import d.a.tracking.UuidIdGenerator
import com.google.common.util.concurrent.ListenableFuture

/*
 * Fetches the user's orders in the background, creates a new transaction ID for the network call when the cache is stale, and saves the response and transaction ID to the cache.
 * */
class FetchMyOrdersWorker(
    appContext: Context,
    params: WorkerParameters,
    private val cache: MyOrdersCache,
    private val fetchMyOrders: MyOrdersQuery,
    private val wfTrackingManager: WfTrackingManager
) :
    ListenableWorker(appContext, params) {

    override fun startWork(): ListenableFuture<Result> {
        // getFuture returns the future at once and the executor thread completes it later; the
        // returned string is only a debug label for the future.
        return CallbackToFutureAdapter.getFuture { completer ->
            backgroundExecutor.execute { fetchOrdersIntoCache(completer) }
            "fetchOrdersIntoCache"
        }
    }

    /**
     * Returns the Boolean from completer.set or completer.setException, whichever runs last;
     * startWork ignores it.
     */
    private fun fetchOrdersIntoCache(completer: CallbackToFutureAdapter.Completer<Result>): Boolean {
        return try {
            // A stale cache gets a new UUID, and a fresh cache reuses the stored prefetch id, so
            // repeated runs on a fresh cache send the same X-PARENT-TXID.
            val transactionIdForPrefetchRequest =
                if (cache.isCacheStale()) UuidIdGenerator().generateId() else cache.getPrefetchTransactionId()
            // blockingGet blocks the executor thread until the single result arrives and rethrows
            // any stream error into the catch below.
            fetchMyOrders
                .fetchOrders(0, null, emptyList(), transactionIdForPrefetchRequest)
                .blockingGet()
                .let { data ->
                    cache.saveOrders(data)
                    // Written only after saveOrders returns, so the id is stored only when orders
                    // were saved; if saveOrders throws, this key keeps its old value.
                    cache.putString("PREFETCH_TXID", transactionIdForPrefetchRequest)
                    // Success is reported only when the fetch and both cache writes have finished
                    // without throwing.
                    completer.set(Result.success())
                }
        } catch (e: Exception) {
            // Any Exception completes the future exceptionally, and no Result value is set; orders
            // already saved stay saved if only the id write failed.
            completer.setException(e)
        }
    }
}
