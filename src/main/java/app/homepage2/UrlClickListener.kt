package app.homepage2

import app.homepage.cards.ProductItemsMapper.ProductItemInteractions

class UrlClickListener(
    private val presenter: TarotHomepagePresenter
) : ProductItemInteractions {

    override fun onItemClick(clickLocation: String, url: String) {
        // The interface passes clickLocation first, but handleUrlClick takes the URL first.
        presenter.interactor.handleUrlClick(url, clickLocation)
    }
}
