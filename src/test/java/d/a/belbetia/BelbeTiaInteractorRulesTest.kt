package d.a.belbetia

import addtocart.ZipCodeRepository
import addtocart.ZipCodeView
import app.byo.model.RetainedStateDataModel
import app.byo.model.SelectableItemDataModel
import app.tracking.TransactionToken
import belbetia.LargeAppliancesProduct
import com.eldaza.belbetia2.network.BasketResponse
import com.eldaza.models.responses.WFBelbeTia
import com.eldaza.models.responses.WFResponse
import com.google.gson.Gson
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * The build-your-order screen's rules: which services start chosen, what a first open sends at once, and what its
 * continue sends for the cart line (the chosen services, a warranty apart), once, again only after a failure.
 */
@RunWith(RobolectricTestRunner::class)
class BelbeTiaInteractorRulesTest {

    private val sections = """{"integrated_service_sections": [
        {"title": "Installation", "section_type": "Installation Service Section", "is_exclusive": true, "section_order": 0,
         "none_option_selected": "No installation", "selectable_items": [
           {"sku": "INST", "name": "Installation", "price": 129.0}]},
        {"title": "Additional services", "section_type": "Additional Service Section", "section_order": 1, "selectable_items": [
           {"sku": "HAUL", "name": "Haul away", "price": 30.0},
           {"sku": "HOSE", "name": "Hoses", "price": 25.0, "is_required": true}]}],
      "non_integrated_service_sections": [
        {"title": "Protection", "selectable_items": [{"sku": "PLAN", "name": "Three-year plan", "price": 99.0}]}]}"""

    private val product = LargeAppliancesProduct("Washer", "1015", emptyList(), 1015, mapOf("Finish" to 5061L), "EZD1015",
        "02116", Gson().fromJson(sections, WFBelbeTia::class.java), "Tidewell")

    private val sent = mutableListOf<Triple<String, String, String>>()
    private var failNextSend = false
    private val messages = mutableListOf<Boolean>()
    private var shown: Collection<SelectableItemDataModel> = emptyList()

    private inline fun <reified T> stub(noinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    private val repository = object : BelbeTiaRepository {
        override fun bindView(view: BelbeTiaInteractorContract) = Unit
        override fun getBasket(): Single<WFResponse<BasketResponse>> = Single.just(WFResponse(BasketResponse()))
        override fun addItemsToBasket(orderProductId: String, itemIds: Collection<Long>, zipCode: String) = Single.just(product)
        override fun updateBasketItem(itemId: String, dealId: String, value: String): Completable {
            sent += Triple(itemId, dealId, value)
            return if (failNextSend) Completable.error(IllegalStateException("down")).also { failNextSend = false }
            else Completable.complete()
        }
        override fun clear() = Unit
    }

    private fun open(reopened: Boolean = false): BelbeTiaInteractor {
        val state = RetainedStateDataModel(product, false, reopened, null, "PDP_ZIPCODE_DRAWER")
        val interactor = BelbeTiaInteractor(repository, stub<ZipCodeRepository>(), stub<ZipCodeView>(),
            RuntimeEnvironment.getApplication().resources, Lazy { state }, TransactionToken("tx"))
        interactor.setPresenter(stub<BelbeTiaModel> { name, args ->
            @Suppress("UNCHECKED_CAST")
            if (name == "showBasketItems") shown = args!![1] as Collection<SelectableItemDataModel>
            null
        })
        interactor.setRouter(stub<BelbeTiaView> { name, args ->
            if (name == "showMessage") messages += args!![2] as Boolean
            null
        })
        interactor.onStop()
        return interactor
    }

    private fun choose(sku: String) {
        shown.first { it.sku == sku }.selected = true
    }

    @Test
    fun aFirstOpenShowsTheRequiredServicesChosenAndSendsThemAtOnce() {
        open()

        assertEquals(listOf(Triple("HOSE", "", "1015")), sent)
        val chosen = shown.filter { it.selected }.map { it.sku ?: it.name }
        assertEquals(listOf("No installation", "HOSE"), chosen)
        assertFalse(shown.first { it.sku == "HOSE" }.clickableInitial)
    }

    @Test
    fun aReopenedOrderSendsNothingUntilContinue() {
        open(reopened = true)

        assertTrue(sent.toString(), sent.isEmpty())
    }

    @Test
    fun continueSendsTheChosenServicesWithTheWarrantyApartOnce() {
        val interactor = open()
        sent.clear()
        choose("INST")
        choose("HAUL")
        choose("PLAN")

        interactor.onRefresh()
        interactor.onRefresh()

        assertEquals(listOf(Triple("INST,HAUL,HOSE", "PLAN", "1015")), sent)
    }

    @Test
    fun aFailedSendShowsTheErrorAndLetsContinueTryAgain() {
        val interactor = open()
        sent.clear()
        failNextSend = true

        interactor.onRefresh()
        assertEquals(listOf(false), messages)
        interactor.onRefresh()

        assertEquals(2, sent.size)
        assertEquals(sent[0], sent[1])
    }
}
