package app.registry.cyrotro.items

import android.app.Application
import app.price.PriceFormatter
import app.resources6.DefaultStoreConfig
import app.registry.cyrotro.cells.ItemActionButtonCell
import app.registry.cyrotro2.CyroTroStatus
import app.registry.cyrotro2.RegistryCyroTroItem
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import d.a.registry.items.model.RegistryCyroTroItem as GiftModel

/**
 * A gift's order detail offers the actions of its status (a main and a secondary button), and each button's tap
 * reaches the handler of that action: ship now, convert to credit, an in-stock alert, a package's tracking, a replace or
 * return, the registry specialists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderDetailActionsTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    /** The taps that reached the order detail's handlers, by the handler's name. */
    private val handled = mutableListOf<String>()

    private val handlers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderDetailsPresenter::class.java)) { _, method, _ ->
        handled += method.name
        if (method.returnType == java.lang.Boolean.TYPE) false else null
    } as OrderDetailsPresenter

    /** The buttons the order detail shows for a gift of [status], each with whether it is the secondary one. */
    private fun buttons(status: Int, orderItem: String = """{"id": 2, "quantity": 1}"""): List<Pair<ItemActionButtonCell, Boolean>> {
        val json = """{"itemStatusCode": $status, "registryItem": {"itemId": 1, "quantityRequested": 1,
            "registryProduct": {"product": {"name": "Lamp", "sku": "S1"}}}, "registryOrderItems": [{"orderItem": $orderItem}]}"""
        val gift = RegistryCyroTroItem(Gson().fromJson(json, GiftModel::class.java), resources, 9104, false,
            PriceFormatter(resources, DefaultStoreConfig()), false, false)
        val shown = mutableListOf<Pair<ItemActionButtonCell, Boolean>>()
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderDetailsListView::class.java)) { _, method, args ->
            if (method.name == "addButtonViewModel") shown += (args[0] as ItemActionButtonCell) to (args[1] as Boolean)
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as OrderDetailsListView
        val presenter = CyroTroOrderDetailPresenter(handlers, resources)
        presenter.attachView(view, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderDetailsRouter::class.java)) { _, _, _ -> null } as OrderDetailsRouter)
        presenter.showProductData(gift)
        return shown
    }

    /** The buttons' texts (a secondary one marked so), and the handlers their taps reach, in order. */
    private fun tapped(buttons: List<Pair<ItemActionButtonCell, Boolean>>): Pair<List<String>, List<String>> {
        handled.clear()
        buttons.forEach { it.first.performButtonAction() }
        return buttons.map { (cell, secondary) -> if (secondary) "(${cell.buttonText})" else cell.buttonText } to handled.toList()
    }

    @Test
    fun eachStatusOffersItsActionsAndEachTapReachesItsHandler() {
        assertEquals(listOf("Ship Now", "(Convert to Store Credit)") to listOf("onNotify", "onCompare"),
            tapped(buttons(CyroTroStatus.READY_TO_SHIP.value)))
        assertEquals(listOf("Get In-Stock Alert", "(Convert to Store Credit)") to listOf("onAddToRegistry", "onCompare"),
            tapped(buttons(CyroTroStatus.OUT_OF_STOCK.value)))
        assertEquals(listOf("Ship When Available", "(Convert to Store Credit)") to listOf("onSetGifted", "onCompare"),
            tapped(buttons(CyroTroStatus.BACKORDERED.value)))
        // A shipped gift is tracked only when its order and order item can be named.
        assertEquals(emptyList<String>() to emptyList<String>(), tapped(buttons(CyroTroStatus.SHIPPED_TO_YOU.value)))
        assertEquals(listOf("Track Package") to listOf("onDismiss"), tapped(buttons(CyroTroStatus.SHIPPED_TO_YOU.value,
            """{"id": 2, "quantity": 1, "encodedOrderItemId": "OI2", "order": {"encodedOrderId": "O1", "completeDate": "2026-11-20 10:30:00"}}""")))
        // A delivered gift may be replaced or returned within ninety days of its delivery, later only asked about; a
        // delivered gift card is only tracked.
        fun delivered(daysAgo: Long, giftCard: String = "") = buttons(CyroTroStatus.DELIVERED_TO_YOU.value,
            """{"id": 2, "quantity": 1, $giftCard "shippingDetails": {"deliveryDate": "${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .format(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo)))}"}}""")
        assertEquals(listOf("Replace or Return", "(Track Package)") to listOf("onEdit", "onDismiss"), tapped(delivered(9)))
        assertEquals(listOf("Contact Us", "(Track Package)") to listOf("onShare", "onDismiss"), tapped(delivered(120)))
        assertEquals(listOf("Track Package") to listOf("onDismiss"), tapped(delivered(9, """"giftcard": {"type": 1},""")))
    }
}
