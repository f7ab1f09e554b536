/*
 * Router contract that receives a tapped product together with its image view.
 */
package app.belvivia.landing

import app.mvp.ViperRouter
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.GraphQLProductResponse

interface BelviViaBrickView : ViperRouter {
    fun loadProductImage(product: GraphQLProductResponse, productImage: WFSimpleDraweeView)
}
