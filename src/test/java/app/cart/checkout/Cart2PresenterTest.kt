package app.cart.checkout

import android.app.Application
import app.cart.offers.OffersPresenterImpl
import app.cart.shipments.ShipmentsPresenter2
import app.cart.summary.SummaryPresenterImpl
import app.cart.viewmodels.Checkable
import app.cart.viewmodels.DisplayMode
import app.checkout.crosssell.CarouselPresenterImpl
import app.checkout.payment2.CheckoutPresenter
import app.features.StoreFeatureProvider
import app.price.PriceFormatter
import com.eldaza.jossandmain.R
import d.a.l.emptybasket.EmptyBasketPresenterImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import app.basket.summary.SummaryPresenter as CheckoutSummaryPresenter

/**
 * The cart presenter's view queue (calls made with no view attached replay in order on attach,
 * string resources resolved at replay) and the calls that reach the one shared interactor on
 * proceed-to-checkout (reset) and teardown (destroy).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Cart2PresenterTest {

    private val interactorCalls = mutableListOf<String>()
    private val viewCalls = mutableListOf<String>()

    private inline fun <reified T> stub(crossinline record: (String, Array<Any?>?) -> Unit = { _, _ -> }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            record(method.name, args)
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private fun presenter(): Cart2Presenter {
        val resources = RuntimeEnvironment.getApplication().resources
        val priceFormatter = PriceFormatter(resources, stub<StoreFeatureProvider>())
        return Cart2Presenter(
            stub<SetRemovalFragment> { name, _ -> interactorCalls += name },
            resources,
            SummaryPresenterImpl(resources, priceFormatter),
            EmptyBasketPresenterImpl(resources),
            ShipmentsPresenter2(resources, stub<DisplayMode>()),
            CheckoutSummaryPresenter(resources, priceFormatter, stub<Checkable>()),
            OffersPresenterImpl(priceFormatter, resources),
            CheckoutPresenter(resources),
            CarouselPresenterImpl()
        )
    }

    @Test
    fun viewCallsWithoutAViewReplayInOrderOnAttach() {
        val presenter = presenter()
        presenter.showLoadingIndicator()
        presenter.showErrorDialog(R.string.cart_please_try_again_later)
        presenter.hideContent()
        assertEquals(emptyList<String>(), viewCalls)

        interactorCalls.clear()
        presenter.attachView(
            stub<SetRemovalErrorView> { name, args ->
                viewCalls += if (name == "showErrorDialog") "showErrorDialog:${args!![0]}" else name
            },
            stub<SetRemovalScreen>()
        )
        assertEquals(listOf("showLoadingIndicator", "showErrorDialog:Please try again later", "hideContent"), viewCalls)
        assertEquals("closeScreen", interactorCalls.last())

        viewCalls.clear()
        presenter.hideLoadingIndicator()
        assertEquals(listOf("hideLoadingIndicator"), viewCalls)
    }

    @Test
    fun resetAndDestroyReachTheSharedInteractor() {
        val presenter = presenter()
        interactorCalls.clear()
        presenter.reset()
        assertEquals(listOf("refresh"), interactorCalls)

        interactorCalls.clear()
        presenter.destroy()
        assertEquals(listOf("onPrimaryAction", "onViewDestroyed", "clear", "onDestroy", "onViewDestroyed"), interactorCalls)
    }
}
