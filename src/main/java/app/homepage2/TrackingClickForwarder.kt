/*
 * Action and card clicks both end in the interactor's openLink. A heart click only records a
 * tracking event through the presenter's tracker and opens nothing.
 */
package app.homepage2

import app.homepage2.TarotHomepagePresenter.Companion.interactorOf
import app.homepage.cards.JalreMexSection.JalreMexInteractions

internal class TrackingClickForwarder(private val presenter: TarotHomepagePresenter) : JalreMexInteractions {
    override fun onActionClick(clickLocation: String, linkUrl: String) {
        interactorOf(presenter).openLink(linkUrl, clickLocation)
    }

    override fun onCardClick(link: String, clickLocation: String) {
        interactorOf(presenter).openLink(link, clickLocation)
    }

    override fun onHeartClick(skuId: Long, sku: String) {
        // For example, skuId 12 and sku "A" give the event "STL_IT_PF_12_A" with an empty property
        // map.
        presenter.tracker.trackEvent("STL_IT_PF_" + skuId.toString() + "_" + sku, hashMapOf())
    }
}
