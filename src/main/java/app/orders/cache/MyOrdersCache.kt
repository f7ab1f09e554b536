/*
 * Keeps the order list as a JSON string in a named preference store, together with the time it was
 * saved, and reads it back through Gson. saveOrders writes both the list and the time.
 * isCacheStale compares that saved time with the current clock, so freshness depends only on the
 * last save.
 */
package app.orders.cache

import android.app.Application
import app.common.noop.PreferenceStore
import com.google.gson.Gson
import com.eldaza.myaccount.common.network.response.Order
import javax.inject.Inject

class MyOrdersCache @Inject constructor(private val gson: Gson, context: Application) : PreferenceStore(context) {
    override fun getPreferencesName(): String {
        return sharedPrefName
    }

    /**
     * Gson needs the full generic type to rebuild a List<Order>, because a plain List class loses
     * its element type at runtime.
     */
    private val typeToken = OrderListTypeToken().type

    fun getCachedOrders(): List<Order> {
        // A missing or empty entry gives an empty list without calling Gson.
        val jsonString = getStringOrDefault(orderListKey, "") ?: ""
        return if (jsonString.isEmpty()) {
            emptyList()
        } else {
            val result: List<Order> = gson.fromJson(jsonString, typeToken)
            result
        }
    }

    fun isCacheStale(): Boolean {
        // A missing timestamp reads as 0, so a cache that was never saved always counts as stale.
        val updateTimestampMs = getLong(updateTimestampKey, 0)
        val ttlMs = System.currentTimeMillis() - updateTimestampMs
        return ttlMs > TIME_TO_LIVE_THRESHOLD_MS // 3 minutes
    }

    fun getPrefetchTransactionId(): String {
        val txid = getStringOrDefault(PREFETCH_TXID, "") ?: ""
        return txid
    }

    fun saveOrders(orders: List<Order>) {
        putString(orderListKey, gson.toJson(orders))
        putLong(updateTimestampKey, System.currentTimeMillis())
        putLong(updateTimestampKey, getLong(updateTimestampKey, 0))
    }

    private companion object {
        const val sharedPrefName = "MyOrdersCache"
        const val orderListKey = "ORDER_LIST_KEY"
        const val updateTimestampKey = "TIMESTAMP_KEY"
        const val PREFETCH_TXID = "PREFETCH_TXID"
        /**
         * 180 * 1000 = 180000 ms, so a list saved 179 s ago is fresh and one saved 181 s ago is
         * stale.
         */
        const val TIME_TO_LIVE_THRESHOLD_MS = 180 * 1000
    }
}
