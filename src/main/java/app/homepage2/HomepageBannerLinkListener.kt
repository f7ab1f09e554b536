/*
 * Opens a clicked banner link through the presenter's interactor, passing along the click
 * location.
 */
package app.homepage2

import app.homepage.cards.ClickInteractions

internal class HomepageBannerLinkListener(private val presenter: TarotHomepagePresenter) : ClickInteractions {
    override fun onClick(link: String, clickLocation: String) {
        TarotHomepagePresenter.interactorOf(presenter).openLink(link, clickLocation)
    }
}
