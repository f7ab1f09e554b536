/*
 * Opens product details from a product and its image view by passing the fragment, the product and
 * the image to the shim.
 */
package app.belvivia.landing

import app.navigation.SalesShimWrapper
import app.sales.resources.BelviViaItem
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.sales.flashdeals.flashdealslanding.BelviViaLandingFragment
import app.belvivia.landing.BelviViaBrickView as BelviViaRouter

internal class BelviViaLandingRouter(
    private val fragment: BelviViaLandingFragment,
    private val shim: BelviViaItem
) : BelviViaRouter {

    override fun loadProductImage(
        product: GraphQLProductResponse,
        image: WFSimpleDraweeView
    ) {
        (shim as SalesShimWrapper).showProductDetails(fragment, product, image)
    }
}
