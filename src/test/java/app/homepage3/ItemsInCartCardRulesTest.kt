package app.homepage3

import android.app.Application
import app.auth.LoginStateProvider
import app.cart.basket.BasketRepository
import app.customer.model.BasketSummary
import app.deals.model.HpCardDataModel
import app.deals.model.SectionConfig
import app.favorites.BrareFenRelay
import app.featuretoggles.FeatureTogglesHelper
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import app.deals.model.BasketSummary as ItemsInCartSummary

/**
 * The tarot home's items-in-cart card: the controller hands it to its click action through the
 * basket's logged-out cart check, so a signed-out customer with the logged-out cart on gets no
 * card, and a signed-in one gets the card's link and title, filled with the basket's count and
 * total once the basket is loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemsInCartCardRulesTest {

    private val calls = mutableListOf<String>()
    private val summaries = mutableListOf<ItemsInCartSummary>()

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val arguments = args ?: emptyArray()
            calls += method.name + arguments.filterIsInstance<String>().joinToString(prefix = "(", postfix = ")")
            answer(method.name, arguments) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private fun controller(loggedIn: Boolean, loggedOutCart: Boolean): HomescreenController {
        val login = fake<LoginStateProvider> { name, _ ->
            when (name) { "isLoggedIn" -> loggedIn; "loginStateStream" -> Observable.never<Any>(); else -> null }
        }
        val toggles = fake<FeatureTogglesHelper> { _, _ -> Observable.just(loggedOutCart) }
        val holder = fake<HomeItemsHolder> { name, _ -> if (name == "getItems") emptyList<HpCardDataModel>() else null }
        return HomescreenController(fake<TarotPhotosView>(), holder, login, BrareFenRelay(), BasketRepository(toggles, login)).apply {
            setPresenter(fake { name, args ->
                if (name == "showTarotCardSummary") summaries += args[0] as ItemsInCartSummary
                null
            })
            calls.clear()
        }
    }

    private val itemsInCart = HpCardDataModel("list_view", emptyList(),
        SectionConfig("", "", "Your Cart", "", "/v/basket", "View Cart", "Hp Cart", "HP_CART_LINK", false, false, 1, 0, "", false, ""),
        "", 0, TarotModuleType.ITEMS_IN_CART.value)

    @Test
    fun aSignedOutCustomerGetsTheCardOnlyWithoutTheLoggedOutCart() {
        controller(loggedIn = false, loggedOutCart = true).setSections(listOf(itemsInCart))
        assertEquals(emptyList<ItemsInCartSummary>(), summaries)

        controller(loggedIn = false, loggedOutCart = false).setSections(listOf(itemsInCart))
        assertEquals(listOf("View Cart"), summaries.map { it.title })
    }

    @Test
    fun aSignedInCustomersCardShowsItsLinkThenTheBasketsCountAndTotal() {
        val controller = controller(loggedIn = true, loggedOutCart = true)
        controller.setSections(listOf(itemsInCart))
        assertEquals(listOf("showCardLink(hp-car, items_in_cart)", "showTarotCardSummary()", "resetChangedFlags()"),
            calls.filter { it.startsWith("showCard") || it.startsWith("showTarot") || it.startsWith("reset") })
        val summary = summaries.single()
        assertEquals(listOf("/v/basket", "HP_CART_LINK", "View Cart", 0), listOf(summary.url, summary.clickLocationKey, summary.title, summary.numberOfProducts))

        controller.setComponentData(object : BasketSummary() {
            override val itemsCount: Int? = 2
            override val totalCostString: String? = "$540.00"
        })
        assertEquals(2 to "$540.00", summary.numberOfProducts to summary.totalBasketCost)
    }
}
