/*
 * View contract for the major promo page. The typed setPresenter and setRouter overrides forward
 * to attachPresenter and attachRouter, which accept any presenter or router, so implementers
 * supply only those two. The remaining methods are click handlers called from brick callbacks,
 * plus loading and empty-state toggles.
 */
package app.velvilor

import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.mvp.ViperView
import app.promo.productsection.MoreWaysToShopBannerDataModel
import app.promo.productsection.PromotionEventDataModel
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.GraphQLProductResponse

interface MajorPromoView : ViperView<MajorPromoPresenterView, VelviLorRouter> {

    fun attachPresenter(presenter: ViperPresenter<*, *>?)
    fun attachRouter(router: ViperRouter?)
    override fun setPresenter(p: MajorPromoPresenterView) = attachPresenter(p)
    override fun setRouter(r: VelviLorRouter) = attachRouter(r)

    fun onWelviNixClicked(dataModel: PromotionEventDataModel)
    /**
     * MajorPromoBrickBuilder passes true for addDecoration on divider banners among events, and
     * false for banners in the more-sales section.
     */
    fun onMoreWaysClicked(dataModel: MoreWaysToShopBannerDataModel, addDecoration: Boolean)
    fun showLoading()
    fun hideLoading()
    fun showEmptyState()
    fun onProductClicked(product: GraphQLProductResponse, image: WFSimpleDraweeView)
}
