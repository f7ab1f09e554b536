package app.cyroTro.shipNow

import android.app.Application
import app.cart.basket.BasketRepository
import app.price.PriceFormatter
import app.registry.cyrotro.items2.SelectableRegistryItem
import app.registry.cyrotro2.CyroTroStatus
import app.resources6.DefaultStoreConfig
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import network.error.ErrorResponseParser
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.lang.reflect.Proxy
import d.a.registry.items.model.RegistryCyroTroItem as GiftModel

/**
 * Which gifts ship-now offers: only those ready to ship, backordered or a fulfilled group gift; opened for one gift,
 * that gift comes first and selected, the others unselected (a gift without order lines too); opened for no gift,
 * every gift offered is selected, in the order fetched. Shipping that fails without error details still ends the wait.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShipNowRulesTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    @Suppress("UNCHECKED_CAST")
    private fun <T> stub(type: Class<T>): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ ->
        when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            io.reactivex.Observable::class.java -> io.reactivex.Observable.never<Any>()
            else -> null
        }
    } as T

    private fun gift(name: String, status: CyroTroStatus, orderLine: Long?): GiftModel {
        val lines = orderLine?.let { """, "registryOrderItems": [{"orderItem": {"id": $it, "quantity": 1, "registryCyroTroId": $it}}]""" }.orEmpty()
        return Gson().fromJson("""{"itemStatusCode": ${status.value}, "registryItem": {"itemId": 1, "quantityRequested": 1,
            "registryProduct": {"product": {"name": "$name", "sku": "S1"}}}$lines}""", GiftModel::class.java)
    }

    /** Ship-now opened for [cyroTroId], adding to the basket through [basket]; each call to its presenter goes to [presenter]. */
    private fun shipNow(cyroTroId: Long, basket: BasketRequests, presenter: (String, Array<out Any?>) -> Unit): CyroTroInteractorImpl {
        val repository = CyroTroRepositoryImpl(Schedulers.trampoline(), Schedulers.trampoline(), stub(app.featuretoggles.FeatureTogglesHelper::class.java),
            stub(com.eldaza.registry.cyrotro.shipnow.CyroTroShipNowRequests::class.java), basket,
            BasketRepository(stub(app.featuretoggles.FeatureTogglesHelper::class.java), stub(app.auth.LoginStateProvider::class.java)),
            resources, TransactionToken("t"), ErrorResponseParser(Gson()))
        val interactor = CyroTroInteractorImpl(repository, CyroTroTrackerImpl(stub(WfTrackingManager::class.java), TransactionToken("t"), 9104),
            cyroTroId, 9104, false, resources, PriceFormatter(resources, DefaultStoreConfig()))
        interactor.setPresenter(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CyroTroPresenter::class.java)) { _, method, args ->
            presenter(method.name, args ?: emptyArray())
            null
        } as CyroTroPresenter)
        return interactor
    }

    /** The gifts ship-now shows when opened for [cyroTroId], each with whether it is selected. */
    private fun offered(cyroTroId: Long, gifts: List<GiftModel>): List<String> {
        val shown = mutableListOf<String>()
        shipNow(cyroTroId, stub(BasketRequests::class.java)) { name, args ->
            if (name == "showItems") (args[0] as List<*>).forEach {
                val item = it as SelectableRegistryItem
                shown += item.productName + if (item.isSelected()) " (selected)" else ""
            }
        }.onItemsLoaded(gifts, false, false)
        return shown
    }

    @Test
    fun shipNowOffersTheGiftsThatCanShipWithTheGiftItWasOpenedForFirst() {
        val gifts = listOf(
            gift("Lamp", CyroTroStatus.READY_TO_SHIP, 11),
            gift("Sofa", CyroTroStatus.READY_TO_SHIP, 73001),
            gift("Rug", CyroTroStatus.SHIPPED_TO_YOU, 12),
            gift("Vase", CyroTroStatus.BACKORDERED, null),
            gift("Chair", CyroTroStatus.OUT_OF_STOCK, 13),
            gift("Table", CyroTroStatus.GG_FULFILLED, 14))
        assertEquals(listOf("Sofa (selected)", "Lamp", "Vase", "Table"), offered(73001, gifts))
        assertEquals(listOf("Lamp (selected)", "Sofa (selected)", "Vase (selected)", "Table (selected)"), offered(0, gifts))
    }

    @Test
    fun shippingThatFailsWithoutErrorDetailsStillEndsTheWait() {
        // The shop server out of service: an HTTP error whose body holds no error list.
        val basket = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BasketRequests::class.java)) { _, _, _ ->
            Observable.error<Any>(HttpException(Response.error<Any>(503, ResponseBody.create(null, """{"error": "out of service"}"""))))
        } as BasketRequests
        val calls = mutableListOf<String>()
        val interactor = shipNow(73001, basket) { name, args -> calls += name + args.joinToString(prefix = "(", postfix = ")") }
        interactor.onItemsLoaded(listOf(gift("Sofa", CyroTroStatus.READY_TO_SHIP, 73001)), false, false)
        calls.clear()
        interactor.addToCart()
        assertEquals(listOf("addToCartStart()", "addToCartComplete(Could not add to basket. )"), calls)
    }
}
