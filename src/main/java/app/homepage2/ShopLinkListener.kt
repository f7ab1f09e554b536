/*
 * Opens the event tile's link through the presenter's interactor, passing the click location along
 * unchanged.
 */
package app.homepage2

import app.homepage.cards.EventTileViewModel

internal class ShopLinkListener(private val presenter: TarotHomepagePresenter) :
    EventTileViewModel.EventTileInteractions {

    override fun onTileClick(link: String, clickLocation: String) {
        presenter.interactor.openLink(link, clickLocation)
    }
}
