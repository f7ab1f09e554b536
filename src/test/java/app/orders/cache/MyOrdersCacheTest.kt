package app.orders.cache

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The orders list kept between visits of My Orders, and when it counts as stale. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyOrdersCacheTest {

    private val gson = Gson()

    @Test
    fun anEmptyCacheGivesNoOrdersAndIsStale() {
        val cache = MyOrdersCache(gson, RuntimeEnvironment.getApplication())
        assertEquals(emptyList<Any>(), cache.getCachedOrders())
        assertTrue(cache.isCacheStale())
        assertEquals("", cache.getPrefetchTransactionId())
    }

    @Test
    fun savedOrdersComeBackAsOrdersAndAreFresh() {
        val orders = gson.fromJson("[{\"id\":5},{\"id\":7}]", OrderListTypeToken().type) as List<com.eldaza.myaccount.common.network.response.Order>
        val cache = MyOrdersCache(gson, RuntimeEnvironment.getApplication())
        cache.saveOrders(orders)

        val again = MyOrdersCache(gson, RuntimeEnvironment.getApplication())
        assertEquals(orders, again.getCachedOrders())
        assertFalse(again.isCacheStale())
    }
}
