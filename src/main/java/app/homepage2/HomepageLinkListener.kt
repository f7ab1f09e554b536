/*
 * Links product carousel interactions to the presenter's interactor. Action clicks open the link
 * with its click location, selection changes pass on the heart-click config, and product clicks
 * hand over the product data model to be rendered.
 */
package app.homepage2

import app.cards.model.HomepageProductDataModel
import app.homepage.cards.OnHeartClickConfig as HeartClickConfig
import app.homepage.cards.ProductCarouselContract

internal class HomepageLinkListener(private val presenter: TarotHomepagePresenter)
    : ProductCarouselContract.ProductCarouselInteractions {
    override fun onActionClick(clickLocation: String, link: String) {
        TarotHomepagePresenter.interactorOf(presenter).openLink(link, clickLocation)
    }

    override fun onSelectionChange(config: HeartClickConfig) {
        TarotHomepagePresenter.interactorOf(presenter).applyConfig(config)
    }

    override fun onProductClick(dataModel: HomepageProductDataModel) {
        TarotHomepagePresenter.interactorOf(presenter).renderDataModel(dataModel)
    }

}
