package app.homepage2

import app.homepage.cards.ProductItemsMapper.ProductItemInteractions

internal class UrlClickListener(
    private val presenter: TarotHomepagePresenter
) : ProductItemInteractions {

    override fun onItemClick(clickLocation: String, url: String) {
        // The interface passes clickLocation first, but openLink takes the URL first.
        presenter.interactor.openLink(url, clickLocation)
    }
}
