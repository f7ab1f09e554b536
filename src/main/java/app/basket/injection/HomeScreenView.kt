/*
 * Defines the home screen view contract, bound to a HomeScreenPresenter and a HomeListView router:
 * loading, messages, errors, hero banner and titles, banner image, tab selection, opening URLs,
 * and two readiness flags.
 */
package app.basket.injection

import app.mvp.ViperView
import app.search.home.SearchPageDataModel

interface HomeScreenView : ViperView<HomeScreenPresenter, HomeListView> {

    fun showLoading()

    fun hideLoading()

    fun showMessage(msgText: String)

    fun showHeroBanner(
        bannerTitle: String,
        bannerDescription: String,
        clickLocation: String
    )

    fun showHeroTitles(linkUrl: String, clickLocation: String)

    val isTorviNexShown: Boolean

    val isTabbedContentReady: Boolean

    fun hideTorviNex()

    fun showError()

    fun hideError()

    fun showBannerImage(url: String)

    fun setTabSelectedListener(torviNexDataModel: SearchPageDataModel)

    fun openUrl(url: String)

    fun selectBottomTab(index: Int)

    fun refresh()
}
