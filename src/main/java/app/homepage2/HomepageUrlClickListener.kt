/*
 * Opens a clicked brand URL through the presenter's interactor, passing along the click location.
 */
package app.homepage2

import app.homepage.cards.FeaturedBrandsViewModel

internal class HomepageUrlClickListener(private val presenter: TarotHomepagePresenter)
    : FeaturedBrandsViewModel.BrandInteractions {
    override fun onBrandClick(clickLocation: String, url: String) {
        TarotHomepagePresenter.interactorOf(presenter).openLink(url, clickLocation)
    }
}
