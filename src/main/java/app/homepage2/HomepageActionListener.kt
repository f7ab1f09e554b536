/*
 * Sends event card clicks and event action clicks alike to the interactor from
 * TarotHomepagePresenter.interactorOf, swapping the callback's argument order so the URL comes
 * before the click location.
 */
package app.homepage2

import app.homepage.cards.EventsViewModel

internal class HomepageActionListener(private val presenter: TarotHomepagePresenter) : EventsViewModel.EventsInteractions {
    override fun onEventClick(clickLocation: String, linkUrl: String) {
        TarotHomepagePresenter.interactorOf(presenter).openLink(linkUrl, clickLocation)
    }

    override fun onEventActionClick(clickLocation: String, linkUrl: String) {
        TarotHomepagePresenter.interactorOf(presenter).openLink(linkUrl, clickLocation)
    }
}
