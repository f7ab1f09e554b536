package app.productoptions

import android.app.Application
import addtocart.ZipCodeView
import app.optionchange.OptionActions
import app.text.HtmlTextFormatter
import com.eldaza.models.responses.WFBelbeTia
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFRelatedItemsClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Option select's end of an add's loading (ProductOptionInteractor.hideLoading): a build-your-order product keeps the
 * screen, and so the add-to-cart's router, for the add to go on; any other product closes the screen and leaves for its
 * related items or back to the cart's option selection; with no router attached only the loading ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OptionSelectEndOfLoadingRulesTest {

    private val calls = mutableListOf<String>()

    /** An interface stand-in that records "prefix.method" and answers false/null. */
    private inline fun <reified T> recorder(prefix: String): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += "$prefix.${method.name}"
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private fun interactor(product: WFProduct): ProductOptionInteractor {
        val interactor = ProductOptionInteractor(recorder("repository"), true, false, recorder("tracker"), null,
            RuntimeEnvironment.getApplication().resources, false, null, null, false, recorder<ZipCodeView>("addToCart"),
            null, false, HtmlTextFormatter(), null, null, recorder<OptionActions>("options"), null, null, null)
        interactor.setPresenter(recorder("presenter"))
        interactor.setRouter(recorder("router"))
        interactor.showProduct(product)
        calls.clear()
        return interactor
    }

    private fun product(buildYourOrder: Boolean = false, relatedItems: Boolean = false) = WFProduct().apply {
        if (buildYourOrder) {
            setCustomLogistics(true)
            belbeTiaGql = WFBelbeTia()
        }
        if (relatedItems) setWfRelatedItemsCollection(listOf(WFRelatedItemsClass()))
    }

    @Test
    fun aBuildYourOrderProductKeepsTheScreenForTheAddToGoOn() {
        interactor(product(buildYourOrder = true)).hideLoading()
        assertEquals(listOf("options.completeSelection", "presenter.hideLoading"), calls)
    }

    @Test
    fun anyOtherProductClosesTheScreenForItsRelatedItemsOrTheCartsOptionSelection() {
        interactor(product(relatedItems = true)).hideLoading()
        assertEquals(listOf("options.completeSelection", "presenter.hideLoading", "router.showNotifyMeDialog",
            "router.dismissView"), calls)

        calls.clear()
        interactor(product()).hideLoading()
        assertEquals(listOf("options.completeSelection", "presenter.hideLoading", "router.showNotifyMeDialog",
            "router.showOptionSelection"), calls)
    }

    @Test
    fun withTheScreenGoneOnlyTheLoadingEnds() {
        val interactor = interactor(product(buildYourOrder = true))
        interactor.onViewDestroyed()
        calls.clear()
        interactor.hideLoading()
        assertEquals(listOf("options.completeSelection", "presenter.hideLoading"), calls)
    }
}
