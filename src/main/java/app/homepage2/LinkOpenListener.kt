/*
 * Forwards clickable image taps to the presenter's interactor, opening the tile's link with its
 * click location as given.
 */
package app.homepage2

import app.homepage.cards.ClickableImageViewModel

internal class LinkOpenListener(private val mPresenter: TarotHomepagePresenter) : ClickableImageViewModel.ClickableImageInteractions {

    override fun onTileClick(link: String, clickLocation: String) {
        mPresenter.interactor.openLink(link, clickLocation)
    }
}
