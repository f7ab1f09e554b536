/*
 * Opens a brand image's URL through the presenter's interactor; the callback gives the location
 * first, so the arguments are swapped.
 */
package app.homepage2

import app.homepage.cards.BrandWeLoveViewModel

internal class UrlClickListener2(private val presenter: TarotHomepagePresenter) :
        BrandWeLoveViewModel.BrandWeLoveInteractions {

    override fun onBrandImageClick(clickLocation: String, url: String) {
        presenter.interactor.openLink(url, clickLocation)
    }
}
