/*
 * Defines the homepage content view as a ViperView over JalreMexView and HomepageScreenView, which
 * also takes zip code repository callbacks and promo clicks. Its operations cover the loading,
 * empty and content states, banners, promo and favorite-sku cards, and the user actions that open
 * links or apply a heart-click config.
 */
package app.homepage2

import addtocart.ZipCodeRepository
import app.cards.model.HomepageProductDataModel
import app.homepage.cards.OnHeartClickConfig as HeartClickConfig
import app.homepage.cards.PromoCardViewModel
import app.homepage.contractsbanner.ContractsBannerFragment
import app.mvp.ViperView
import listservice.model.FavoriteSku

internal interface HomepageContentView : ViperView<JalreMexView, HomepageScreenView>, ZipCodeRepository.ZipCodeRepositoryCallback, PromoCardViewModel.PromoClickHandler {

    fun showDelayedBanner(link: String, visible: Boolean, cardGroupIndex: Long)

    /**
     * Same signature as showModule on HomepageScreenView.
     */
    fun showModule(module: ContractsBannerFragment)

    fun showEmptyState()

    fun refreshContent()
    fun showPromoCard(promo: HomepageProductDataModel)

    fun showLoading()

    fun hideLoading()

    fun hideContent()

    fun renderDataModel(dataModel: HomepageProductDataModel)

    fun showCards(cards: List<FavoriteSku>)

    /**
     * Takes the url first and the clickLocation second, so callers whose callbacks give the click
     * location first must swap the arguments.
     */
    fun openLink(url: String, clickLocation: String)

    fun applyConfig(clickConfig: HeartClickConfig)
}
