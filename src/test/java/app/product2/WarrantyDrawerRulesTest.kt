package app.product2

import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.cart.basket.BasketRepository
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CustomerIdRepository
import app.permission.primer.CustomerIdPreferences
import app.locale.LocaleManager
import app.productoptions2.ProductOptionCategoryItem
import app.productoptions2.RelatedItemsClass
import app.productoptions2.RelatedItemsData
import app.productoptions2.RelatedProductItem
import app.tracking.TransactionToken
import app.ui.model.HeaderTextDataModel
import addtocart.ZipCodeRepository
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductOption
import com.eldaza.models.responses.WFProductOptionCategory
import d.a.warranty.api.WarrantyTypes
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.google.gson.Gson
import d.a.warranty.consumers.WarrantiesPresenter
import d.a.warranty.consumers.WarrantyCartPresenter
import d.a.warranty.consumers.WarrantyRemovePresenter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import network.error.ErrorResponseParser
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

/**
 * The related-items interactor's own rules: a warranty error always hides the loading indicator but
 * only a non-empty message reaches the router (and none once the view is gone), a remove with no
 * plan to add after it hides the loading indicator too (one the server refuses without reporting the
 * product added), each plan change shows its own toast, the added-product listener is released only
 * once, and an option chosen in the option drawer goes to the related product of its sku (and to the
 * recent items), none to another.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WarrantyDrawerRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private inline fun <reified T> fake(tag: String, crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> return@newProxyInstance proxy === args?.get(0)
                "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
                "toString" -> return@newProxyInstance tag
            }
            calls.add("$tag.${method.name}" to (args?.toList() ?: emptyList()))
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private fun interactor(related: List<RelatedProductItem> = emptyList()): WarrantyDrawerPresenter {
        val token = TransactionToken("tx")
        val toggles = fake<FeatureTogglesHelper>("toggles")
        val interactor = WarrantyDrawerPresenter(fake<RelatedItemsDrawer>("repository"), fake<ProductDetailsView>("tracker"), null,
            fake<Releasable>("added"), fake<LoginStateProvider>("login"),
            RelatedItemsData(WFProduct(), true, null, listOf(RelatedItemsClass("", false, "", 0, 0, related)), HeaderTextDataModel(""), null, null, false, false, app.resources),
            BasketRepository(toggles, fake<LoginStateProvider>("login") { if (it == "loginStateStream") Observable.never<Any>() else null }), CustomerStore(CustomerIdRepository(CustomerIdPreferences(app))),
            WarrantyCartPresenter(token, fake<ZipCodeRepository>("zip")),
            WarrantyRemovePresenter(Schedulers.trampoline(), Schedulers.trampoline(), fake<BasketRequests>("basket"), token, ErrorResponseParser(Gson())),
            WarrantiesPresenter(Schedulers.trampoline(), Schedulers.trampoline(), token, fake<GraphQLRequests>("graphql")))
        interactor.setPresenter(fake<RelatedItemsScreen>("presenter"))
        interactor.setRouter(fake<RelatedItemsPresenter2>("router"))
        calls.clear()
        return interactor
    }

    @Test
    fun warrantyErrorsHideLoadingAndOnlyAMessageReachesTheRouter() {
        val interactor = interactor()
        interactor.onWarrantyError(null)
        interactor.onWarrantyError("")
        interactor.onWarrantyError("Plan unavailable")
        interactor.onViewDestroyed()
        interactor.onWarrantyError("After the view is gone")

        assertEquals(4, calls.count { it.first == "presenter.hideLoadingIndicator" })
        assertEquals(listOf(listOf<Any?>("Plan unavailable")), calls.filter { it.first == "router.onWarrantyError" }.map { it.second })
    }

    @Test
    fun aRemoveWithNothingToAddAfterItHidesLoading() {
        interactor().onRemoveWarrantySuccess()

        assertEquals(1, calls.count { it.first == "presenter.hideLoadingIndicator" })
    }

    @Test
    fun aRemovalTheServerRefusesHidesLoadingWithoutReportingTheProductAdded() {
        val refused = Single.just(Response.error<Any>(404, ResponseBody.create(null, "")))
        WarrantyRemovePresenter(Schedulers.trampoline(), Schedulers.trampoline(), fake<BasketRequests>("basket") { refused },
            TransactionToken("tx"), ErrorResponseParser(Gson())).removeWarranty("7", interactor())

        assertEquals(1, calls.count { it.first == "presenter.hideLoadingIndicator" })
        assertEquals(0, calls.count { it.first == "added.release" })
    }

    @Test
    fun planChangesToastAndTheAddedListenerIsReleasedOnce() {
        val interactor = interactor()
        interactor.reportWarrantyAction(WarrantyDrawerPresenter.WarrantyAction.ADD)
        interactor.reportWarrantyAction(WarrantyDrawerPresenter.WarrantyAction.REMOVE)
        interactor.reportWarrantyAction(WarrantyDrawerPresenter.WarrantyAction.UPDATE)
        interactor.notifyProductAdded()
        interactor.notifyProductAdded()

        assertEquals(listOf(StringIds.related_items_protection_plan_added, StringIds.related_items_protection_plan_removed,
            StringIds.related_items_protection_plan_updated),
            calls.filter { it.first == "router.showToast" }.map { it.second.single() })
        assertEquals(1, calls.count { it.first == "added.release" })
    }

    @Test
    fun anOptionChosenInTheDrawerGoesToTheRelatedProductOfItsSku() {
        val lamp = RelatedProductItem.create(WFProduct("EZD1007", "Lumen", 7L, "Arc Floor Lamp", "", 99.0, 89.0), app.resources,
            fake<LocaleManager>("locale"), WFProduct())
        val interactor = interactor(listOf(lamp))
        interactor.showOptionDrawer(lamp, ProductOptionCategoryItem("Shade", "", WFProductOptionCategory()))
        val listener = calls.single { it.first == "router.selectOption" }.second[2] as WarrantyTypes.Item
        listener.onProductOptionSelected("EZD9999", "EZD1007_Shade", WFProductOption().apply { optionId = 41L })
        listener.onProductOptionSelected("ezd1007", "EZD1007_Shade", WFProductOption().apply { optionId = 42L })

        assertEquals(mapOf("EZD1007_Shade" to 42L), lamp.product.selectedOptions)
        assertEquals(listOf(listOf<Any?>(lamp)), calls.filter { it.first == "repository.addToRecent" }.map { it.second })
    }
}
