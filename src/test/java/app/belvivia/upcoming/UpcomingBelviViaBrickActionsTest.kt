package app.belvivia.upcoming

import android.app.Application
import app.cart.dialog.EldazaBaseFragment
import app.login.email.EmailChangeListener
import app.sales.resources.BelviViaItem
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.sales.flashdeals.upcomingflashdeals.UpcomingBelviViaFragment
import com.eldaza.sales.flashdeals.upcomingflashdeals.network.response.VelraNo
import com.facebook.drawee.backends.pipeline.Fresco
import d.a.belvivia.model.VelraNoDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The upcoming flash deals' router: a tapped deal opens as a product made of the deal's sku,
 * display sku and name, and the login for a notify-me goes out with the caller's listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpcomingBelviViaBrickActionsTest {

    @Test
    fun dealOpensAsItsProductAndLoginKeepsTheListener() {
        val opened = mutableListOf<Triple<EldazaBaseFragment, GraphQLProductResponse, WFSimpleDraweeView>>()
        val logins = mutableListOf<EmailChangeListener>()
        val shim = object : BelviViaItem {
            override fun showProductDetails(fragment: EldazaBaseFragment, product: GraphQLProductResponse, image: WFSimpleDraweeView) {
                opened += Triple(fragment, product, image)
            }
            override fun loginForSales(fragment: EldazaBaseFragment, afterLoginListener: EmailChangeListener) {
                logins += afterLoginListener
            }
        }
        val fragment = UpcomingBelviViaFragment()
        val actions = UpcomingBelviViaBrickActions(fragment, shim)
        val context = RuntimeEnvironment.getApplication()
        Fresco.initialize(context)
        val image = WFSimpleDraweeView(context, null)

        actions.loadProductImage(VelraNoDataModel(VelraNo(sku = "SKU1", displaySku = "D-1", productName = "Lamp",
            url = "https://www.eldaza.com/lamp"), 3, "key"), image)
        val listener = object : EmailChangeListener {
            override fun onEmailChanged(newEmail: String) = Unit
        }
        actions.routeToLogin(listener)

        val (host, product, shared) = opened.single()
        assertSame(fragment, host)
        assertSame(image, shared)
        assertEquals(listOf("SKU1", "D-1", "Lamp"), listOf(product.sku, product.displaySKU, product.name))
        assertSame(listener, logins.single())
    }
}
