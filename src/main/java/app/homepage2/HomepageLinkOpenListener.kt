package app.homepage2

import app.homepage.cards.ClickInteractions

internal class HomepageLinkOpenListener(private val presenter: TarotHomepagePresenter) : ClickInteractions {
    /**
     * Link and location go to openLink unchanged, in the same order.
     */
    override fun onClick(link: String, clickLocation: String) {
        TarotHomepagePresenter.interactorOf(presenter).openLink(link, clickLocation)
    }
}
