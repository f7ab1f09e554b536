/*
 * Interactor contract the brick builder calls on product taps; it also takes the total product
 * count and refresh requests.
 */
package app.belvivia.landing

import app.mvp.ViperView
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.GraphQLProductResponse

internal interface BelviViaInteractor : ViperView<BelviViaView, BelviViaBrickView> {

    fun setTotalProductCount(productCount: Int)
    fun loadProductImage(product: GraphQLProductResponse, productImage: WFSimpleDraweeView)
    fun refresh()
}
