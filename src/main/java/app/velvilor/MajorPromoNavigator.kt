/*
 * Routes major promo navigation for a VelviLorFragment. Event and product opens are handed to the
 * category-sales shim together with the fragment, while promotion URLs go to the fragment's own
 * fragment manager.
 */
package app.velvilor

import app.catalog.models.PromotionEventModel
import app.resources.ids.CategorySalesShim
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.sales.velvilor.VelviLorFragment

class MajorPromoNavigator(
    private val fragment: VelviLorFragment,
    private val shim: CategorySalesShim
) : VelviLorRouter {

    override fun openEvent(eventBlock: PromotionEventModel) {
        shim.openEventBrowse(fragment, eventBlock)
    }

    override fun openPromotion(url: String) {
        // Empty URLs are ignored, and the safe call means nothing happens when the fragment has no
        // fragment manager.
        if (url.isNotEmpty()) {
            fragment.eldazaFragmentManager?.showTitle(url)
        }
    }

    override fun openProductWithImage(product: GraphQLProductResponse, image: WFSimpleDraweeView) {
        // The final argument is passed as false for every product opened from this page.
        shim.openProductDetail(fragment, product, image, false)
    }

}
