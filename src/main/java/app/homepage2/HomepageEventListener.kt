/*
 * Adapts product carousel interactions to the presenter's interactor: a product click renders its
 * data model, a heart selection change applies its config, and an action click opens its link with
 * the click location.
 */
package app.homepage2

import app.cards.model.HomepageProductDataModel
import app.homepage.cards.OnHeartClickConfig as HeartClickConfig
import app.homepage.cards.ProductCarouselContract.ProductCarouselInteractions

internal class HomepageEventListener(
    private val presenter: TarotHomepagePresenter
) : ProductCarouselInteractions {
    override fun onProductClick(dataModel: HomepageProductDataModel) {
        presenter.interactor.renderDataModel(dataModel)
    }

    override fun onSelectionChange(config: HeartClickConfig) {
        presenter.interactor.applyConfig(config)
    }

    /**
     * The link and location are swapped to fit the openLink(url, location) order.
     */
    override fun onActionClick(clickLocation: String, link: String) {
        presenter.interactor.openLink(link, clickLocation)
    }
}
