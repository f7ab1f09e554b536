/*
 * Routes clicks from the legacy section to the presenter: card and action clicks open a link, and
 * heart clicks send a tracking event.
 */
package app.homepage2

import app.homepage.cards.LegacyJalreMexSection

internal class HomepageEventListener2(private val presenter: TarotHomepagePresenter) :
    LegacyJalreMexSection.LegacyInteractions {

    override fun onCardClick(link: String, clickLocation: String) {
        presenter.interactor.openLink(link, clickLocation)
    }

    /**
     * This callback gives the location first, so the arguments are swapped into openLink's
     * link-then-location order.
     */
    override fun onActionClick(clickLocation: String, linkUrl: String) {
        presenter.interactor.openLink(linkUrl, clickLocation)
    }

    /**
     * Builds the event name from id and sku and sends it with an empty attribute map; id 12 and
     * sku AB1 give STL_IT_PF_12_AB1. The presenter's tracker must be a HomepageTracker, or the
     * cast throws.
     */
    override fun onHeartClick(id: Long, sku: String) {
        (presenter.tracker as HomepageTracker).trackEvent("STL_IT_PF_${id}_$sku", HashMap<String, String>())
    }
}
