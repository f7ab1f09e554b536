package app.product.graphql

import addtocart.ZipCodeRepository
import android.app.Application
import app.auth.LoginStateProvider
import app.cart.basket.BasketRepository
import app.cart.model.AddToCartDataModel
import app.featuretoggles.FeatureTogglesHelper
import app.swatch.model.SwatchSkuDataModel
import app.tracking.TransactionToken
import com.eldaza.models.responses.graphql.StockStatus
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The swatches' add to cart: one basket request a swatch, one after the other; the batch ends
 * once every request came back, with the count of those that succeeded, or with the button
 * enabled again when none did; and an add that needs a sign-in first asks for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SwatchAddToCartTest {

    private val calls = mutableListOf<String>()
    private val pending = mutableListOf<() -> Unit>()

    private fun SwatchAddToCartInteractor.addAll() {
        onAddToCartStart()
        while (pending.isNotEmpty()) pending.removeAt(0)()
    }

    private inline fun <reified T> recorder(crossinline answer: (String, Array<out Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.declaringClass != Any::class.java) calls += method.name
            answer(method.name, args)
        } as T

    private fun interactor(loginRequired: Boolean, loggedIn: Boolean, failing: Set<String>): SwatchAddToCartInteractor {
        val toggles = recorder<FeatureTogglesHelper> { _, _ -> Observable.just(loginRequired) }
        val login = recorder<LoginStateProvider> { name, _ ->
            when (name) {
                "isLoggedIn" -> loggedIn
                "loginStateStream" -> Observable.never<Any>()
                else -> null
            }
        }
        val basket = recorder<ZipCodeRepository> { name, args ->
            if (name == "addToBasket") {
                val model = args!![0] as AddToCartDataModel
                val callback = args[2] as ZipCodeRepository.ZipCodeRepositoryCallback
                calls += "basket:" + model.sku
                // The answer arrives later, as the network's does.
                pending += { if (model.sku in failing) callback.displayError("no") else callback.onAddToCartClicked(model) }
            }
            null
        }
        val tracker = recorder<SwatchListView> { name, _ -> if (name == "getTrackingInfo") TransactionToken("tx") else null }
        val interactor = SwatchAddToCartInteractor(recorder<SwatchContainer>(), login, basket, tracker,
            BasketRepository(toggles, login))
        interactor.setPresenter(recorder<SwatchView>())
        interactor.setRouter(recorder<SwatchPresenterView> { name, args ->
            if (name == "setSampleCount") calls += "count:" + args!![0]
            if (name == "showPdpZipCodeDrawer") calls += "signIn:" + (args!![0] as AddToCartDataModel).sku
            null
        })
        listOf("S1", "S2", "S3").forEach {
            interactor.updateSwatchSelection(SwatchSkuDataModel(it, it, "", null, 0L, 0L, "P", 0.0, false, StockStatus.IN_STOCK), false)
        }
        calls.clear()
        return interactor
    }

    @Test
    fun aBatchReportsItsSuccessesOrEnablesTheButtonWhenAllFailed() {
        interactor(loginRequired = false, loggedIn = true, failing = setOf("S2")).addAll()
        assertEquals(listOf("basket:S1", "basket:S2", "basket:S3"), calls.filter { it.startsWith("basket:") })
        assertEquals(listOf("setATCLoadingEndState", "count:2"), calls.filter { it == "setATCLoadingEndState" || it.startsWith("count:") })

        calls.clear()
        interactor(loginRequired = false, loggedIn = true, failing = setOf("S1", "S2", "S3")).addAll()
        assertEquals(listOf("setATCLoadingEndState", "enableATCButton"),
            calls.filter { it == "setATCLoadingEndState" || it == "enableATCButton" || it.startsWith("count:") })
    }

    @Test
    fun anAddThatNeedsASignInAsksForItInsteadOfAdding() {
        interactor(loginRequired = true, loggedIn = false, failing = emptySet()).addAll()
        assertEquals(listOf("signIn:S1"), calls.filter { it.startsWith("signIn:") || it.startsWith("basket:") })
    }
}
