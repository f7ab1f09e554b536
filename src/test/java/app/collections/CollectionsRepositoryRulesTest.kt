package app.collections

import app.price.PriceFormatter
import app.productoptions2.ProductOptionCategoryItem
import app.relateditems.cards.CategoryAddToCartAction
import app.relateditems.cards.ProductItemCard
import app.resources6.DefaultStoreConfig
import com.eldaza.models.responses.WFProductOptionCategory
import com.eldaza.models.responses.graphql.RelatedItemsMetaDataResponse
import android.app.Application
import app.auth.LoginStateProvider
import app.cart.basket.BasketRepository
import app.cart.model.RecommendationType
import app.collection.model.CollectionDataModel
import app.collection.model.ProductItemDataModel
import app.collection.query.CollectionsQuery
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.productoptions2.RelatedProductItem
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFAddToBasketResponse
import com.eldaza.models.responses.WFError
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import network.error.ErrorResponseParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The collections screen's repository (CollectionsRepository) as its interactor binds it: which query a
 * recommendation type sends and which items of the answer the screen gets, and what an add's answer does
 * (the item added, an option to choose first, or the answer's error).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionsRepositoryRulesTest {

    private val calls = mutableListOf<String>()
    private val sentHashes = mutableListOf<String>()
    private var shown: CollectionDataModel? = null
    private var basketAnswer: Any = WFAddToBasketResponse()

    private inline fun <reified T> recorder(prefix: String, crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val arguments = args ?: emptyArray()
            if (method.declaringClass == Any::class.java) return@newProxyInstance method.invoke(this, *arguments)
            calls += "$prefix.${method.name}"
            answer(method.name, arguments) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private val resources = RuntimeEnvironment.getApplication().resources
    private val login = recorder<LoginStateProvider>("login") { name, _ ->
        when (name) {
            "isLoggedIn" -> true
            "loginStateStream" -> Observable.never<Any>()
            else -> null
        }
    }
    private val basketHelper = BasketRepository(recorder<FeatureTogglesHelper>("toggles") { _, _ -> Observable.just(false) }, login)

    private fun controller(type: RecommendationType, collectionJson: String = "{}"): RelatedItemsController {
        val graphQL = recorder<GraphQLRequests>("graphql") { name, args ->
            if (name != "graphQL") null
            else {
                sentHashes += args[1] as String
                Observable.just(WFResponse(Gson().fromJson(collectionJson, GraphQLResponse::class.java)))
            }
        }
        val basket = recorder<BasketRequests>("basket") { name, _ -> if (name == "checkoutBasketAdd") Observable.just(WFResponse(basketAnswer)) else null }
        val inventory = recorder<ProductAndPdpRequests>("inventory") { _, _ -> Observable.never<Any>() }
        val initialState = ProductItemDataModel(WFProduct().apply { sku = "SOFA1" }, type, "SOFA1", listOf("LAMP1"), 7)
        val repository = CollectionsRepository(basket, basketHelper, TransactionToken("tx"), initialState, resources,
            recorder<LocaleManager>("locale"), inventory, Schedulers.trampoline(), Schedulers.trampoline(), ErrorResponseParser(Gson()), graphQL)
        return RelatedItemsController(repository, recorder("tracker"), login, basketHelper).apply {
            setPresenter(recorder("presenter") { name, args -> if (name == "showProducts") shown = args[0] as CollectionDataModel; null })
            setRouter(recorder("router"))
            calls.clear()
        }
    }

    private fun item(sku: String) =
        RelatedProductItem.create(WFProduct().apply { this.sku = sku; name = "Item $sku" }, resources, recorder<LocaleManager>("locale"), WFProduct())

    @Test
    fun compatibleItemsAskByTheAnchorAndOtherTypesByTheProductAndNoKitIsShown() {
        val answer = """{"data":{"product":{"collection":{"items":[
            {"sku":"LAMP1","name":"Lamp"},{"sku":"KIT1","name":"Kit","is_kit":true},{"sku":"","name":"No sku"}]}}}}"""
        controller(RecommendationType.COMPATIBLE_ITEMS, answer).retry()
        assertEquals(listOf(CollectionsQuery("SOFA1", 7, listOf("LAMP1")).hash), sentHashes)
        assertEquals(listOf("LAMP1"), shown!!.collectionProducts.map { it.sku })

        sentHashes.clear()
        controller(RecommendationType.FREQUENTLY_BOUGHT_TOGETHER, answer).retry()
        assertEquals(listOf(app.graphql.productqueries.CollectionsQuery("SOFA1", RecommendationType.FREQUENTLY_BOUGHT_TOGETHER, emptyList()).hash), sentHashes)

        shown = null
        controller(RecommendationType.COMPATIBLE_ITEMS, """{"data":{"product":{}}}""").retry()
        assertEquals(null, shown)
    }

    @Test
    fun anAddEndsWithTheItemAddedAnOptionToChooseOrTheAnswersError() {
        val lamp = item("LAMP1")
        val collection = CollectionDataModel(listOf(lamp))
        basketAnswer = WFAddToBasketResponse().apply { success = true; basketCount = 3 }
        controller(RecommendationType.COMPATIBLE_ITEMS).apply { collectionResponse(collection) }.addToBasket(lamp)
        assertFalse(lamp.isAddingToCart)
        assertTrue(collection.showContinueToCart)
        assertEquals(3, basketHelper.getTotalQuantity())

        basketAnswer = WFAddToBasketResponse().apply { errors = listOf(WFError().apply { key = "OPTION_NOT_FOUND" }) }
        controller(RecommendationType.COMPATIBLE_ITEMS).addToBasket(item("SOFA2"))
        assertTrue(calls.toString(), calls.contains("router.showSelectOptionDialog"))

        calls.clear()
        basketAnswer = WFAddToBasketResponse().apply { errors = listOf(WFError().apply { key = "out_of_stock"; message = "Out of stock" }) }
        controller(RecommendationType.COMPATIBLE_ITEMS).addToBasket(item("CHAIR1"))
        assertTrue(calls.toString(), calls.contains("router.showErrorDialog"))
        assertFalse(calls.contains("router.showSelectOptionDialog"))
    }

    /**
     * The presenter's option rule (CartUpsellPresenter): a card's option category asks for the options unless the
     * product has several categories and an option chosen, in which case the tapped option is chosen at once.
     */
    @Test
    fun aCardsOptionIsChosenAtOnceOnlyWithSeveralCategoriesAndAChoice() {
        val cards = mutableListOf<ProductItemCard>()
        val view = recorder<RelatedItemsView>("view") { name, args -> if (name == "addRelatedProduct") cards += args[0] as ProductItemCard; null }
        val presenter = CartUpsellPresenter(recorder("interactor"), recorder("tracker"), resources, PriceFormatter(resources, DefaultStoreConfig()))
        presenter.attachView(view, recorder("router"))
        fun product(sku: String, categories: Int, chosen: Boolean) = RelatedProductItem.create(WFProduct().apply {
            this.sku = sku
            name = "Item $sku"
            productOptionsStandard = (1..categories).map { WFProductOptionCategory().apply { categoryName = "Colour $it" } }
            if (chosen) selectedOptions["Colour"] = 11L
            setRelatedItemsMetaData(RelatedItemsMetaDataResponse())
        }, resources, recorder<LocaleManager>("locale"), WFProduct())
        presenter.showProducts(CollectionDataModel(listOf(product("ONE", 1, true), product("TWO", 2, true), product("NONE", 2, false))))
        calls.clear()
        cards.forEach { CategoryAddToCartAction(it, ProductOptionCategoryItem("Colour", "", WFProductOptionCategory().apply { categoryName = "Colour" })).onCategorySelected() }
        assertEquals(listOf("interactor.showProductOptions", "interactor.selectProductOption", "interactor.showProductOptions"),
            calls.filter { it.startsWith("interactor.") })
    }
}
