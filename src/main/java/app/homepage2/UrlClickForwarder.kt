/*
 * Sends both department clicks and see-all clicks to the interactor's openLink, swapping each
 * callback's clickLocation and url into openLink's link-first order.
 */
package app.homepage2

import app.homepage2.TarotHomepagePresenter.Companion.interactorOf
import app.homepage.cards.ShopByDepartmentViewModel.ShopByDepartmentInteractions

internal class UrlClickForwarder(private val presenter: TarotHomepagePresenter) : ShopByDepartmentInteractions {
    override fun onDepartmentClick(clickLocation: String, url: String) {
        interactorOf(presenter).openLink(url, clickLocation)
    }

    override fun onSeeAllClick(clickLocation: String, url: String) {
        interactorOf(presenter).openLink(url, clickLocation)
    }
}
