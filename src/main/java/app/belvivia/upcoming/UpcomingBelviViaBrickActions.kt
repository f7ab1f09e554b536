/*
 * Routes the upcoming-deals screen's user actions to the shim, passing the fragment as context
 * each time. Product taps become a minimal product request, and login requests pass straight
 * through.
 */
package app.belvivia.upcoming

import app.login.email.EmailChangeListener
import app.sales.resources.BelviViaItem
import d.a.belvivia.model.VelraNoDataModel
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.sales.flashdeals.upcomingflashdeals.UpcomingBelviViaFragment

open class UpcomingBelviViaBrickActions(
    private val fragment: UpcomingBelviViaFragment,
    private val shim: BelviViaItem
): UpcomingBelviViaRouter {

    override fun loadProductImage(dataModel: VelraNoDataModel, view: WFSimpleDraweeView) {
        // Only the sku, display sku and name are copied, so the request carries no other product
        // fields.
        val product = GraphQLProductResponse().apply {
            sku = dataModel.sku
            displaySKU = dataModel.displaySku
            name = dataModel.productName
        }
        // The drawee view is passed along with the product, so the shim can use the tapped image
        // view.
        shim.showProductDetails(fragment, product, view)
    }

    /**
     * The listener is forwarded unchanged, so the caller's callback is what runs after login.
     */
    override fun routeToLogin(afterLoginListener: EmailChangeListener) =
        shim.loginForSales(fragment, afterLoginListener)

}
