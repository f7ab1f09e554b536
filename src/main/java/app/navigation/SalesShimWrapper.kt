package app.navigation

import app.cart.dialog.EldazaBaseFragment
import app.login.email.EmailChangeListener
import app.resources.ids.CategorySalesShim
import app.sales.resources.BelviViaItem
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.GraphQLProductResponse

/**
 * The flash deals screens' navigation over the sales screens' [shim]: product pages open as
 * regular (not open-box) products, and the login asks for the email.
 */
class SalesShimWrapper(private val shim: CategorySalesShim) : BelviViaItem {

    override fun showProductDetails(fragment: EldazaBaseFragment, product: GraphQLProductResponse, image: WFSimpleDraweeView) {
        shim.openProductDetail(fragment, product, image, false)
    }

    override fun loginForSales(fragment: EldazaBaseFragment, afterLoginListener: EmailChangeListener) {
        shim.openEnterEmail(fragment, afterLoginListener)
    }
}
