package app.collections

import android.app.Application
import app.auth.LoginStateProvider
import app.cart.basket.BasketRepository
import app.collection.model.CollectionDataModel
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.login.email.EmailChangeListener
import app.productoptions2.RelatedProductItem
import com.eldaza.models.responses.WFProduct
import io.reactivex.Observable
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
 * The collections screen's interactor (RelatedItemsController): what adding a product does (notify-me
 * when out of stock, sign-in first when logged-out carts are on and nobody is signed in, else the
 * repository's add), what the repository's answers do to the item and the continue-to-cart bar, the
 * retry, and that nothing navigates once the view is gone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RelatedItemsControllerRulesTest {

    private val calls = mutableListOf<String>()
    private var loggedOutCart = true
    private var signedIn = false
    private var signIn: EmailChangeListener? = null

    private inline fun <reified T> recorder(prefix: String, crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val arguments = args ?: emptyArray()
            if (method.declaringClass == Any::class.java) return@newProxyInstance method.invoke(this, *arguments)
            calls += "$prefix.${method.name}"
            answer(method.name, arguments) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private val resources = RuntimeEnvironment.getApplication().resources

    private fun item(sku: String) =
        RelatedProductItem.create(WFProduct().apply { this.sku = sku; name = "Item $sku" }, resources, recorder<LocaleManager>("locale"), WFProduct())

    private fun controller(): RelatedItemsController {
        val toggles = recorder<FeatureTogglesHelper>("toggles") { _, args ->
            Observable.just(args[0] == FeatureToggleKey.LOGGED_OUT_CART && loggedOutCart)
        }
        val login = recorder<LoginStateProvider>("login") { name, _ ->
            when (name) {
                "isLoggedIn" -> signedIn
                "loginStateStream" -> Observable.never<Any>()
                else -> null
            }
        }
        return RelatedItemsController(recorder("repo"), recorder("tracker"), login, BasketRepository(toggles, login)).apply {
            setPresenter(recorder("presenter"))
            setRouter(recorder("router") { name, args -> if (name == "showLogin") signIn = args[0] as EmailChangeListener; null })
            calls.clear()
        }
    }

    @Test
    fun addingAProductGoesToNotifyMeSignInOrTheCart() {
        val soldOut = item("S1").apply { updateInventory(emptyList()) }
        controller().addToBasket(soldOut)
        assertEquals(listOf("router.showNotifyMe"), calls)

        calls.clear()
        val chair = item("C1")
        controller().addToBasket(chair)
        assertTrue(calls.contains("router.showLogin"))
        assertFalse(calls.contains("repo.addProduct"))
        signIn!!.onEmailChanged("shopper@example.com")
        assertTrue(chair.isAddingToCart)
        assertEquals("repo.addProduct", calls.last())

        calls.clear()
        signedIn = true
        val lamp = item("L1")
        controller().addToBasket(lamp)
        assertTrue(lamp.isAddingToCart)
        assertEquals(listOf("toggles.getToggleValueAsObservable", "login.isLoggedIn", "tracker.trackAddToCart", "repo.addProduct"), calls)

        calls.clear()
        signedIn = false
        loggedOutCart = false
        controller().addToBasket(item("T1"))
        assertFalse(calls.contains("router.showLogin"))
        assertEquals("repo.addProduct", calls.last())
    }

    @Test
    fun anAddedProductShowsTheContinueToCartBarAndTheCompletedAddClearsItsState() {
        val chair = item("C1")
        val collection = CollectionDataModel(listOf(chair))
        val controller = controller()
        controller.collectionResponse(collection)
        assertFalse(collection.showContinueToCart)

        chair.isAddingToCart = true
        controller.openImage(chair)
        assertTrue(collection.showContinueToCart)
        controller.unselectProduct(chair)
        assertFalse(chair.isAddingToCart)
        assertEquals("presenter.updateAddedToCart", calls.last())
    }

    @Test
    fun retryReplaysTheCollectionOrLoadsAgain() {
        val controller = controller()
        controller.retry()
        assertEquals(listOf("repo.addItems"), calls)

        calls.clear()
        controller.collectionResponse(CollectionDataModel(listOf(item("C1"), item("L1"))))
        calls.clear()
        controller.retry()
        assertEquals(listOf("repo.registerDataModel", "repo.registerDataModel", "presenter.showProducts"), calls)
    }

    @Test
    fun nothingNavigatesOnceTheViewIsGone() {
        val controller = controller()
        controller.onViewDestroyed()
        controller.addToBasket(item("S1").apply { updateInventory(emptyList()) })
        controller.checkout()
        controller.showErrorMessage("Out of stock")
        assertTrue(calls.none { it.startsWith("router.") })
    }
}
