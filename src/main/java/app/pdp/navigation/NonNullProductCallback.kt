/*
 * Wraps a product-view tracking call as a (WFProduct) -> Unit function, with the GraphQL response,
 * marketing id and stock flag fixed at construction.
 */
package app.pdp.navigation

import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.GraphQLProductResponse

internal class NonNullProductCallback(
        private val productGalleryController: ProductGalleryController,
        private val nonNullGraphQlProduct: GraphQLProductResponse,
        private val marketingId: Int,
        private val isOutOfStock: Boolean) : kotlin.Function1<WFProduct, kotlin.Unit> {
    override fun invoke(wfProduct: WFProduct) {
        // Shim, fragment manager and fragment are read from the gallery controller on each invoke;
        // the trailing argument is always false.
        productGalleryController.shim.trackProductView(
                productGalleryController.fragmentManager,
                productGalleryController.fragment,
                wfProduct,
                nonNullGraphQlProduct,
                marketingId,
                isOutOfStock,
                false
        )
    }
}
