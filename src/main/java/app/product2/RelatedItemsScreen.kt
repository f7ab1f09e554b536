/*
 * Declares the presenter side of the related-items screen, which also handles continue and
 * learn-more taps: it shows content as a single item or a carousel, toggles loading and
 * continue-to-cart UI, shows empty content and records the performance screen.
 */
package app.product2

import app.warranty.model.WarrantyModel
import app.mvp.ViperPresenter
import app.perf.metric.PerformanceScreen
import app.relateditems.cards.ContinueButtonFactory
import app.relateditems.cards.LearnMoreListener
import app.productoptions2.RelatedItemsData

interface RelatedItemsScreen : ViperPresenter<ProductSectionsView, RelatedItemsPresenter2>, ContinueButtonFactory.ContinueListener, LearnMoreListener {
    fun topmostViewLoaded()
    fun showWarranty()
    fun showLoadingIndicator()
    fun hideLoadingIndicator()
    fun hideContinueToCartButton()
    fun showRelatedItem(data: RelatedItemsData, warrantyModel: WarrantyModel)
    fun showCarousel(data: RelatedItemsData, warrantyModel: WarrantyModel, continueButtonOnly: Boolean)
    fun showEmptyContent()
    fun hideProgress()
    fun updateScreenName(performanceScreen: PerformanceScreen)
}
