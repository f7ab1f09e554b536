/*
 * Forwards subtitle tile clicks to the presenter's interactor, passing the tile's link and click
 * location unchanged.
 */
package app.homepage2

import app.homepage.cards.SubtitleTileViewModel

internal class BannerClickListener(private val mPresenter: TarotHomepagePresenter) : SubtitleTileViewModel.SubtitleTileInteractions {
    override fun onTileClick(link: String, clickLocation: String) {
        mPresenter.interactor.openLink(link, clickLocation)
    }
}
