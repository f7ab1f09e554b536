package app.homepage2

import app.homepage.cards.ImageCardViewModel.ImageCardInteractions

internal class PromoLinkClickListener(
    private val presenter: TarotHomepagePresenter
) : ImageCardInteractions {

    /**
     * Here the interface already passes the URL first, matching openLink.
     */
    override fun onItemClick(url: String, clickLocation: String) {
        presenter.interactor.openLink(url, clickLocation)
    }
}
