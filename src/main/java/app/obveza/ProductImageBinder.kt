/*
 * A two-argument callback that forwards a GraphQL product response and a drawee image view to the
 * factory's interactor. It adds the tracking key of the product data model captured at
 * construction.
 */
package app.obveza

import d.a.x.obveza.promo.ObveZaProductDataModel
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.GraphQLProductResponse

internal class ProductImageBinder(
    private val factory: ObveZaBrickFactory,
    private val dataModel: ObveZaProductDataModel
) : (GraphQLProductResponse, WFSimpleDraweeView) -> Unit {

    override fun invoke(
        product: GraphQLProductResponse,
        image: WFSimpleDraweeView
    ) {
        factory.interactor.showProductImage(product, image, dataModel.trackingKey)
    }
}
