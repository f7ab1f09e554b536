/*
 * Maps carousel interactions onto the presenter's interactor, looked up through interactorOf on
 * each call. Product clicks go to renderDataModel, selection changes to applyConfig, and action
 * clicks to openLink with the link placed before the click location.
 */
package app.homepage2

import app.homepage2.TarotHomepagePresenter.Companion.interactorOf
import app.cards.model.HomepageProductDataModel
import app.homepage.cards.OnHeartClickConfig as HeartClickConfig
import app.homepage.cards.ProductCarouselContract.ProductCarouselInteractions

internal class HomepageProductForwarder(private val presenter: TarotHomepagePresenter) : ProductCarouselInteractions {
    override fun onActionClick(clickLocation: String, link: String) {
        // The swap matches openLink's link-first parameter order.
        interactorOf(presenter).openLink(link, clickLocation)
    }

    override fun onSelectionChange(config: HeartClickConfig) {
        interactorOf(presenter).applyConfig(config)
    }

    override fun onProductClick(dataModel: HomepageProductDataModel) {
        interactorOf(presenter).renderDataModel(dataModel)
    }
}
