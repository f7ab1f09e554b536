package app.itemdetail

import android.view.View
import app.di.ServiceLocator
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.myaccount.details.ui.OrderActionButtons
import app.network.NetworkConfig2
import app.order.display.OrderItemActions
import app.tracking.TransactionToken
import com.eldaza.myaccount.common.network.response.OrderItem
import com.eldaza.myaccount.core.itemdetail.ItemDetailRequests
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import scribe.page.TrackablePage
import java.io.IOException
import java.lang.reflect.Proxy

/** Item detail: which order actions become buttons, and how a failed load is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ItemDetailRulesTest {

    private val calls = mutableListOf<String>()

    private val toggles = object : FeatureTogglesHelper {
        override fun getAllToggleValues(): Observable<Map<String, Boolean>> = Observable.never()
        override fun isToggleEnabled(toggle: FeatureToggleKey) = true
        override fun getToggleValueAsObservable(toggle: FeatureToggleKey): Observable<Boolean> = Observable.just(true)
        override fun refreshToggles() {}
    }

    /** Answers every call with "https://shop.test" for strings, a stream that never emits, or a neutral value. */
    private inline fun <reified T> quiet(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        when (method.returnType) {
            String::class.java -> "https://shop.test"
            Observable::class.java -> Observable.never<Any>()
            Boolean::class.javaPrimitiveType -> false
            Int::class.javaPrimitiveType -> 0
            List::class.java -> emptyList<Any>()
            else -> null
        }
    } as T

    /** Records each listener and router call by name. */
    private inline fun <reified T> recorder(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        calls += method.name
        null
    } as T

    @Test
    fun onlyEligibleActionsWithTheirValuesBecomeButtonsInTheirOrder() {
        val item = Gson().fromJson("""{"id":7,"orderId":70,"purchaseOrderNumber":700,"customerActions":[
            {"__typename":"Cancellation_Type","isEligible":true},
            {"__typename":"Track_Order_Item","isEligible":true,"o":"eo","p":"ep","r":"er"},
            {"__typename":"Update_Refund","isEligible":true},
            {"__typename":"Return_Type","isEligible":false}]}""", OrderItem::class.java)
        val actions = OrderItemActions(item, quiet<NetworkConfig2>(), toggles)
        val buttons = OrderActionButtons(actions, RuntimeEnvironment.getApplication().resources, recorder())
        buttons.buttonComponents.forEach { it.onClick(View(RuntimeEnvironment.getApplication())) }
        // Refund needs a return group, which this item lacks; returning is not eligible.
        assertEquals(listOf("trackPackage", "cancelItem"), calls)
    }

    @Test
    fun failedLoadShowsTheErrorOrTheNetworkDialogForConnectionLoss() {
        val requests = quiet<ItemDetailRequests>()
        val services = object : ServiceLocator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> getService(clazz: Class<T>): T = requests as T
        }
        val tracker = ItemDetailTrackingPresenter(toggles, quiet(), TransactionToken("tx"), quiet<TrackablePage>(),
            Schedulers.trampoline(), Schedulers.trampoline())
        val repository = ItemDetailRepository(services, quiet<TrackablePage>(), d.a.e3.h.invoice.PDFInvoiceParser(RuntimeEnvironment.getApplication()),
            tracker, 7L, Schedulers.trampoline(), Schedulers.trampoline())
        repository.bindView(recorder<ItemDetailsInteractor>())

        repository.handleError(HttpException(Response.error<Any>(500, ResponseBody.create(null, ""))), "load")
        repository.handleError(IOException("offline"), "load")
        repository.handleError(IllegalStateException("bad"), "load")
        // goBack is the interactor call that leads to the router's network-unavailable dialog.
        assertEquals(listOf("showError", "goBack", "showError"), calls)
    }
}
