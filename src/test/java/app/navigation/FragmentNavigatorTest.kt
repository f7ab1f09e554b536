package app.navigation

import android.app.Application
import android.content.ContextWrapper
import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.deeplink.DeeplinkUrls
import app.deeplink2.DeepLinkStrings
import app.registry2.RegistryItemActions
import app.resources6.StoreConfig
import app.text.HtmlTextFormatter
import com.eldaza.jossandmain.R
import com.eldaza.models.responses.WFReceiptDisplay
import com.eldaza.orderconfirmation.OrderConfirmationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Where FragmentNavigator sends a screen, through the fragment manager the screen was attached to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentNavigatorTest {

    private val application = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<Pair<String, Any?>>()
    private val manager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EldazaFragmentManager::class.java)) { _, method, args ->
        calls += method.name to args?.singleOrNull()
        null
    } as EldazaFragmentManager

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val navigator = FragmentNavigator(application.resources, application, DeeplinkUrls(DeepLinkStrings(application.resources)),
        unused<RegistryItemActions>(), unused<StoreConfig>(), HtmlTextFormatter())

    private val scheme = application.getString(R.string.notifications_explicit_deep_link_scheme1)

    /** A screen attached to the recording fragment manager, as its activity would attach it. */
    private fun screen(attached: Boolean = true) = object : EldazaBaseFragment() {}.also {
        if (attached) it.onAttach(object : ContextWrapper(application), EldazaFragmentManager by manager {})
    }

    @Test
    fun productOpensByItsSkuOrInItsEventAndHomeAndRootReplaceTheCurrentScreen() {
        navigator.navigateToProduct(screen(), 0L, "ABC123")
        navigator.navigateToProduct(screen(), 42L, "ABC123")
        navigator.navigateToHome(screen())
        navigator.navigateToRoot(screen())

        assertEquals(listOf(
            "showTitle" to "$scheme://product/ABC123",
            "showTitle" to "$scheme://daily-sales/event/42/product/ABC123",
            "popBackStack" to null, "showTitle" to "$scheme://daily-sales",
            "popBackStack" to null, "showTitle" to "$scheme://shop_the_look"
        ), calls)
    }

    @Test
    fun orderConfirmationTakesTheCurrentScreensPlaceAndAScreenWithoutManagerGoesNowhere() {
        val receipt = WFReceiptDisplay()
        navigator.showOrderConfirmation(screen(), receipt)

        assertEquals(listOf("popBackStack", "pushContent"), calls.map { it.first })
        val confirmation = calls[1].second as OrderConfirmationFragment
        assertSame(receipt, confirmation.receiptDisplay)
        assertEquals("Order Confirmed", confirmation.title.toString())

        calls.clear()
        navigator.navigateToHome(screen(attached = false))
        navigator.showOrderConfirmation(screen(attached = false), receipt)
        assertTrue(calls.isEmpty())
    }
}
