/*
 * Bridges product carousel events to the presenter. A product click hands its data model to
 * renderDataModel, and an action click opens the link with its location.
 */
package app.homepage2

import app.homepage.cards.OnHeartClickConfig as HeartClickConfig
import app.homepage.cards.ProductCarouselContract
import app.cards.model.HomepageProductDataModel

internal class ProductListListener(private val presenter: TarotHomepagePresenter) : ProductCarouselContract.ProductCarouselInteractions {
    override fun onSelectionChange(config: HeartClickConfig) {
    }

    override fun onProductClick(dataModel: HomepageProductDataModel) {
        presenter.interactor.renderDataModel(dataModel)
    }

    /**
     * This callback gives the location first, so the arguments are reordered for openLink.
     */
    override fun onActionClick(clickLocation: String, link: String) {
        presenter.interactor.openLink(link, clickLocation)
    }
}
