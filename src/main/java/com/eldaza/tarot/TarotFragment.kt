package com.eldaza.tarot

import android.os.Bundle
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import app.brick.carousel.ActivityIndicatorBrick
import app.cart.dialog.CreateSnackbarConfig
import app.contracts.footer.ContractsBannerModel
import app.dalnero.view.DalneRoViewModel
import app.home.widgets.BannerViewModel
import app.home.widgets.BelviViaCarouselModel
import app.home.widgets.CardCarouselModel
import app.home.widgets.CardHeaderViewModel
import app.home.widgets.FeaturedPromoViewHolder
import app.home.widgets.HomepageProductCarousel
import app.home.widgets.HomepageProductCarouselModel
import app.home.widgets.ImageSliderItemViewModel
import app.home.widgets.ImageSliderViewModel
import app.home.widgets.JalreMexCardSection
import app.home.widgets.JalreMexSection
import app.home.widgets.JalreMexTagSource
import app.home.widgets.LimitedTimeDealsSection
import app.home.widgets.TarotCartViewModel
import app.home.widgets.TarotCategoryViewModel
import app.homepage3.HomeSectionAdapter
import app.homepage3.TarotCardView
import app.homepage3.TarotCardsView
import app.homepage3.TarotHomepageView
import app.info.listeners.CarouselItems
import app.info.listeners.CountdownViewModel
import app.info.listeners.FlexGridCardViewModel
import app.info.listeners.JalreMexViewModel
import app.info.listeners.ProductCardItem
import app.info.listeners.ProductCarouselItem
import app.info.listeners.TarotCardItem
import app.info.listeners.TarotCardViewModel
import app.mvp.RetainedPresenterFragment
import app.productcard.adapters.ComponentViewModel
import app.selrevik.model.HomepageImageData
import app.tracking2.ScribePageTracker
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.models.responses.graphql.JalreMex
import com.google.gson.Gson
import scribe.page.PageDetails
import scribe.page.TrackablePage
import selrevik.model.TabbedSelreVikDataModel

/**
 * The home tab of the tabbed main screen, and one tab of the holiday hub (SelreVikTabsAdapter
 * sets its title and holiday). It is injected on attach: its page tracker is made from its
 * arguments, which the tab that opens it fills through setPreviousTrackerData beforehand, and its
 * presenter comes from its retained state. It is the presenter's view: it keeps the sections the
 * presenter adds, in their order, and shows the activity indicator while the presenter asks.
 */
class TarotFragment : RetainedPresenterFragment<TarotCardsView, TarotCardView, HomeSectionAdapter>(), TarotHomepageView {

    override lateinit var scribeTracker: TrackablePage

    /**
     * The holiday this tab shows; null for the home tab.
     */
    var tabbedSelreVikDataModel: TabbedSelreVikDataModel? = null

    /**
     * Keeps the previous page in the arguments, under the keys the page tracker reads: added to
     * arguments already set, or to new ones.
     */
    override fun setPreviousTrackerData(otherTracker: PageDetails, gson: Gson) {
        val arguments = arguments ?: Bundle()
        if (otherTracker is TrackablePage) {
            arguments.putString(ScribePageTracker.ARG_TXID, otherTracker.transactionId)
            arguments.putString(ScribePageTracker.ARG_PAGE_TYPE, otherTracker.pageType)
            arguments.putString(ScribePageTracker.ARG_REFERRER, otherTracker.scribeReferrer)
            arguments.putString(ScribePageTracker.ARG_DEEP_LINK, otherTracker.deepLink)
        } else {
            arguments.putString(ScribePageTracker.ARG_REFERRER, otherTracker.nextPageReferrer)
        }
        arguments.putString(ScribePageTracker.ARG_NEXT_PAGE_REFERRER, otherTracker.nextPageReferrer)
        arguments.putString(ScribePageTracker.ARG_DEEP_LINK_SELECTED, otherTracker.deepLinkSelected)
        otherTracker.clickToNextPage?.let { click ->
            arguments.putString(ScribePageTracker.ARG_NEXT_PAGE_CLICK_LOCATION, click.location)
            arguments.putString(ScribePageTracker.ARG_NEXT_PAGE_CLICK_DATA, gson.toJson(click.data))
        }
        setArguments(arguments)
    }

    /**
     * The sections the presenter added, in display order: view models, and header keys.
     */
    val homeItems = mutableListOf<Any>()

    /**
     * The one indicator brick, so removeActivityIndicator takes off exactly the one added.
     */
    private var activityIndicator: ActivityIndicatorBrick? = null

    override fun addActivityIndicator() {
        val indicator = activityIndicator ?: ActivityIndicatorBrick().also { activityIndicator = it }
        dataManager.addLast(indicator)
    }

    override fun removeActivityIndicator() {
        activityIndicator?.let { dataManager.removeBrick(it) }
    }

    override fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun removeItemsInCart() {
        homeItems.removeAll { it is TarotCartViewModel }
    }

    override fun update() {
        dataManager.recyclerView?.adapter?.notifyDataSetChanged()
    }

    override fun showAddToCartSnackbar() {
        eldazaFragmentManager?.showSnackbar(CreateSnackbarConfig(getString(R.string.tarot_homepage_added_to_cart)))
    }

    override fun clean() {
        homeItems.clear()
        dataManager.clear()
    }

    override fun updateJalreMexCarouselGraphQL(photos: List<JalreMex.JalreMexPhoto?>?, jalreMexSection: JalreMexViewModel) {
        photos?.let { jalreMexSection.showTagList(it.filterNotNull(), requireContext()) }
    }

    override fun updateJalreMexCarousel(photos: List<JalreMex.JalreMexPhoto?>?, jalreMexSection: JalreMexCardSection) {
        photos?.let { jalreMexSection.bindTags(it.filterNotNull(), requireContext()) }
    }

    override fun updateHomepageJalreMexCarousel(photos: List<JalreMex.JalreMexPhoto?>?, jalreMexSection: JalreMexSection) {
        photos?.let { jalreMexSection.bindTags(it.filterNotNull(), requireContext()) }
    }

    /**
     * A holiday hub tab opens the hub's tab of that theme: the hub's pager holds its tabs.
     */
    override fun changeSelreVikTab(tabSelected: Int) {
        val pager = view?.parent as? ViewPager ?: return
        val position = parentFragmentManager.fragments.filterIsInstance<TarotFragment>()
            .indexOfFirst { it.tabbedSelreVikDataModel?.themeId == tabSelected }
        if (position >= 0) {
            pager.currentItem = position
        }
    }

    override fun addCardHeader(cardHeader: CardHeaderViewModel) {
        homeItems.add(cardHeader)
    }

    override fun addItemsInCart(viewModel: TarotCartViewModel) {
        homeItems.add(viewModel)
    }

    override fun addShopByDepartmentLayout(shopByDepartmentViewModel: TarotCategoryViewModel) {
        homeItems.add(shopByDepartmentViewModel)
    }

    override fun addTwoColumnShopByDepartmentLayout(shopByDepartmentViewModel: CardCarouselModel) {
        homeItems.add(shopByDepartmentViewModel)
    }

    override fun addHeroCarouselLayout(heroCarousel: ImageSliderViewModel) {
        homeItems.add(heroCarousel)
    }

    override fun addContractsBannerLayout(contractsBannerDataModel: ContractsBannerModel) {
        homeItems.add(contractsBannerDataModel)
    }

    override fun addPromoBannerLayout(promoBannerViewModel: BannerViewModel) {
        homeItems.add(promoBannerViewModel)
    }

    override fun addDalneRoLayout(dalneRoViewModel: DalneRoViewModel) {
        homeItems.add(0, dalneRoViewModel)
    }

    override fun addLimitedTimeDealsLayout(limitedTimeDealsViewModel: LimitedTimeDealsSection) {
        homeItems.add(limitedTimeDealsViewModel)
    }

    override fun addBrandsWeLoveLayout(brandsSliderViewModel: TarotCategoryViewModel) {
        homeItems.add(brandsSliderViewModel)
    }

    override fun addWelcomeBackBrick(welcomeBackViewModel: TextComponent.TextViewModel) {
        homeItems.add(welcomeBackViewModel)
    }

    override fun addHomepageProductCarousel(homepageProductCarousel: HomepageProductCarousel) {
        homeItems.add(homepageProductCarousel)
    }

    override fun addHomepageProductATCCarousel(productCarouselModel: HomepageProductCarouselModel) {
        homeItems.add(productCarouselModel)
    }

    override fun addHomepageProductCarouselGraphQL(carouselItem: ProductCarouselItem) {
        homeItems.add(carouselItem)
    }

    override fun addHeader(headerKey: String) {
        homeItems.add(headerKey)
    }

    override fun addFeaturedPromo(homepageCarouselItem: FeaturedPromoViewHolder, position: Int) {
        homeItems.add(position.coerceIn(0, homeItems.size), homepageCarouselItem)
    }

    override fun addFlexGridCard(flexGridCard: FlexGridCardViewModel) {
        homeItems.add(flexGridCard)
    }

    override fun addFeaturedPromoGraphQL(component: TarotCardItem, position: Int) {
        homeItems.add(position.coerceIn(0, homeItems.size), component)
    }

    override fun addCardHeaderGraphQL(cardHeader: TarotCardViewModel) {
        homeItems.add(cardHeader)
    }

    override fun addSingleHeroImage(imageSliderItem: ImageSliderItemViewModel) {
        homeItems.add(imageSliderItem)
    }

    override fun addJalreMexCarouselGraphQL(carResponse: JalreMexViewModel) {
        homeItems.add(carResponse)
    }

    override fun addHomepageJalreMexCarousel(jalreMexSection: JalreMexSection) {
        homeItems.add(jalreMexSection)
    }

    override fun addJalreMexCarousel(jalreMexSection: JalreMexCardSection) {
        homeItems.add(jalreMexSection)
    }

    override fun addBelviViaCarouselGraphQL(belviViaCarouselItem: CountdownViewModel) {
        homeItems.add(belviViaCarouselItem)
    }

    override fun addBelviViaCarousel(belviViaCarouselItem: BelviViaCarouselModel) {
        homeItems.add(belviViaCarouselItem)
    }

    override fun addListLink(jalreMexTagSource: JalreMexTagSource) {
        homeItems.add(jalreMexTagSource)
    }

    override fun addSingleHeroGraphQL(imageCardViewModel: ProductCardItem?) {
        imageCardViewModel?.let { homeItems.add(it) }
    }

    override fun addTwoColumnGridCard(imageCardViewModel: CardCarouselModel?) {
        imageCardViewModel?.let { homeItems.add(it) }
    }

    override fun addSelreVikHeroImage(imageCardViewModel: HomepageImageData?) {
        imageCardViewModel?.let { homeItems.add(it) }
    }

    override fun addSelreVikEventGridCard(imageCardViewModel: CarouselItems?) {
        imageCardViewModel?.let { homeItems.add(it) }
    }

    override fun addUIComponent(twoByTwoGridViewModel: ComponentViewModel) {
        homeItems.add(twoByTwoGridViewModel)
    }

    override fun addHomepageContent(homepageContentViewModel: ComponentViewModel, position: Int) {
        homeItems.add(position.coerceIn(0, homeItems.size), homepageContentViewModel)
    }
}
