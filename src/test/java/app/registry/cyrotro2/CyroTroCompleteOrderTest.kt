package app.registry.cyrotro2

import android.app.Application
import app.cart.dialog.EldazaBaseFragment
import app.registry.product.RegistryModel
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import com.eldaza.registry.network.response.Registry
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The gift tracker's complete-order bar: an order status of 0 always shows the navigation bar; otherwise the bar
 * replaces it only while gifts are ready to ship. The tabs are added once, for the registry the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CyroTroCompleteOrderTest {

    private class ShownView(val readyToShip: Int) : CyroTroView {
        val shown = mutableListOf<String>()
        var tabs: List<EldazaBaseFragment> = emptyList()
        override fun addTabs(tabs: List<EldazaBaseFragment>) { this.tabs = tabs }
        override fun isEmpty(): Boolean = tabs.isEmpty()
        override fun getReadyToShipCount(): Int = readyToShip
        override fun getRegistryDataModel(): RegistryModel =
            RegistryModel(Gson().fromJson("""{"id":9104,"urlSlug":"jo-and-alex-9104","eventDate":"2027-09-18"}""", Registry::class.java))
        override fun showCompleteOrder(completeOrder: Boolean) { shown += "complete $completeOrder" }
        override fun isControlledShippingEnabledToggle(): Boolean = false
        override fun showBottomNavBar() { shown += "nav" }
        override fun hideBottomNavBar() { shown += "no nav" }
        override fun getArgTransactionId(): String = "t"
        override fun handleBackPress(): Boolean = false
        override fun isNavigatingBack(): Boolean = false
    }

    private fun presenter(): CyroTroPresenterImpl {
        val tracking = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WfTrackingManager::class.java)) { _, _, _ -> null } as WfTrackingManager
        return CyroTroPresenterImpl(CyroTroInteractorImpl(), CyroTroTrackerImpl(tracking, TransactionToken("t"), 9104),
            RuntimeEnvironment.getApplication().resources)
    }

    @Test
    fun theCompleteOrderBarShowsOnlyWhileGiftsAreReadyToShip() {
        val ready = ShownView(readyToShip = 2)
        val presenter = presenter()
        presenter.attachView(ready, null)
        assertEquals(2, ready.tabs.size)
        presenter.updateCompleteOrderUi(0)
        presenter.updateCompleteOrderUi(1)
        assertEquals(listOf("complete false", "nav", "complete true", "no nav"), ready.shown)

        val none = ShownView(readyToShip = 0)
        val other = presenter()
        other.attachView(none, null)
        other.updateCompleteOrderUi(1)
        assertEquals(listOf("complete false", "nav"), none.shown)
    }
}
