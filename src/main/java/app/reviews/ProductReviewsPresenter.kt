/*
 * Presents the product reviews page by turning interactor results into bindable state. The
 * constructor links the presenter back to the interactor, which calls the `set`/`show` methods as
 * data arrives. Those methods build item view models and place them in `ObservableField`s and
 * `ObservableInt` flags that the screen reads through the `observe*` getters. List-like content
 * (reviews, photos, bubble filters) goes straight to the attached `ReviewsView2`, and `attachView`
 * must come before any of it is shown. `detachView` drops the view, so later view-bound calls do
 * nothing.
 */
package app.reviews

import android.content.res.Resources
import android.view.Gravity
import android.view.MotionEvent
import app.auth.LoginStateProvider
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.featuretoggles.FeatureTogglesHelper
import app.cart.model.ProductImageCard
import app.locale.LocaleManager
import app.mvp.BackNavigable
import app.mvp.ScribePageViewPresenter
import app.mvp.ViperRouter
import app.productoverview.documents.ProductHeaderDataModel
import app.product.header.ProductOverviewDomainModel
import app.reviews.ui.RatingSummaryViewModel
import app.reviews.ui.ReviewHistogramViewModel
import app.reviews.ui.ReviewSearchTextProvider
import app.reviews.ui.ReviewSearchViewModel
import app.reviews.ui.ReviewSortViewModel
import app.reviews.ui.ReviewViewModel
import app.reviews.ui.ReviewsBubbleFilterDataModel
import app.reviews.ui.ReviewsPageDataModel
import app.reviews.ui2.BubbleFilterViewModel
import app.reviews.ui2.ValriViaTitleViewModel
import app.reviews.ui2.HelpfulViewModel
import app.reviews.ui2.StarRatingsViewModel
import app.reviews.ui2.ReviewCountViewModel
import app.reviews.ui2.ReviewMessageViewModel
import app.reviews.ui2.ReviewSummaryViewModel
import app.reviews.ui2.SearchViewModel
import app.text.HtmlTextFormatter
import app.tracking.TransactionToken
import app.tracking2.ScribeDependencies
import app.ugc.reviews.CommunityGuidelineDataModel
import app.ugc.reviews.PdpCommunityGuidelineDataModel
import app.ugc.reviews.PurchaseReviewsListDataModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import io.reactivex.Scheduler
import java.util.ArrayList

class ProductReviewsPresenter(
    private val interactor: ReviewsView,
    private val resources: Resources,
    private val stringUtil: HtmlTextFormatter,
    private val trackingInfo: TransactionToken,
    private val localeManager: LocaleManager,
    networkThread: Scheduler,
    mainThread: Scheduler,
    private val featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies,
    private val loginStateProvider: LoginStateProvider,
    displayMode: ProductCardState
) : ScribePageViewPresenter(networkThread, mainThread, featureTogglesHelper, scribeEventHelper), ReviewsPresenterView {

    private var view: ReviewsView2? = null

    /**
     * The cast throws if the interactor is not a `ProductReviewsInteractor`. This block runs
     * before the properties declared below are initialized. The interactor therefore must not call
     * back into the presenter while this assignment runs.
     */
    init {
        (interactor as ProductReviewsInteractor).reviewPresenter = this
    }

    private val productHeaderViewModel = ObservableField<ProductOverviewDomainModel>()
    private val productSRBHeaderViewModel = ObservableField<ProductOverviewDomainModel>()
    private val reviewsHistogramViewModel = ObservableField<StarRatingsViewModel>()
    private val statisticsViewModel = ObservableField<ReviewSummaryViewModel>()
    private val searchViewModel = ObservableField<SearchViewModel>()
    private val searchNoReviewsViewModel = ObservableField<ReviewMessageViewModel>()
    private val valriViaViewModel = ObservableField<ValriViaTitleViewModel>()
    /**
     * Starts with an empty `ReviewsPageDataModel`. `setReviewsData` later updates that same data
     * model in place rather than replacing this object.
     */
    private var countViewModel = ReviewCountViewModel(
        dataModel = ReviewsPageDataModel(),
        resources = resources,
        stringUtil = stringUtil,
        interaction = interactor
    )

    private val searchViewVisibility = ObservableInt(8)
    private val showZeroSearchReviewsVisibility = ObservableInt(8)
    /**
     * The start value depends on the display mode: 4 when the product card is shown, 8 otherwise.
     * `showBanner` and `showInfoBanner` later switch this flag and the next one between 0 and 8 as
     * a pair.
     */
    private val productSRBHeaderVisibility = ObservableInt(if (displayMode.isProductCardShown()) 4 else 8)
    private val productHeaderVisibility = ObservableInt(if (displayMode.isProductCardShown()) 4 else 8)
    private val statisticsVisibility = ObservableInt(0)
    private val srbStatisticsVisibility = ObservableInt(8)
    private val customerPhotoVisibility = ObservableInt(8)
    private var mentionReviewTitleVisibility = ObservableInt(8)
    private var mentionReviewTitleText: TextComponent.TextViewModel

    /**
     * Builds the bold subtitle component once per presenter. Only its text comes from resources.
     */
    init {
        mentionReviewTitleText = TextComponentFactory.createTextComponent(SpacedTextStyle(
            FontAttributes(
                fontColor = TextColor.FontColor.DefaultLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Bold
            )
        )).apply {
            text = resources.getString(R.string.reviews_bubble_filter_text)
        }
    }

    private var reviewBubbleFilterViewModel: BubbleFilterViewModel? = null
    private var sortDataModel: ReviewSortViewModel = ReviewSortViewModel()
    private var reviewsSortViewModel: ActionTextComponent.ActionTextViewModel? = null
    private var searchDataModel: ReviewSearchViewModel? = null
    private var searchNoReviewsDataModel: ReviewSearchTextProvider? = null
    private var histogramDataModel: ReviewHistogramViewModel? = null
    private val reviewsHistogramVisibility = ObservableInt(8)
    /**
     * Copied from the view in `attachView` and returned by `getEventType`. It is null until a view
     * is attached.
     */
    private var eventType: String? = null

    private var attributeFilterName: String? = null
    private var trackFirstLoad = false
    /**
     * Records that a move event arrived since the last release, so `handleTouch` can tell a drag
     * from a plain tap.
     */
    private var isScrollEnabled = false
    private var statisticsDataModel: RatingSummaryViewModel? = null

    override val filterController: BubbleFilterViewModel? get() {
        return reviewBubbleFilterViewModel
    }

    override fun showProductInfo(purchaseReviewsListDataModel: PurchaseReviewsListDataModel) {
        // Does nothing until `setSelectedFilter` has stored a rating summary. Only calls after
        // that produce a summary model.
        statisticsDataModel?.let {
            val reviewSourceListener = object : ReviewsSource {
                override fun onSourceChanged() {
                    // Switching the review source clears every active filter through the
                    // interactor.
                    interactor.clearReviewFilters()
                }

                override fun onLinkClicked() {
                    // The guideline link and title resource come from a fresh
                    // `PdpCommunityGuidelineDataModel` on each click. The title is resolved to
                    // text before the URL is opened.
                    val communityGuidelineDataModel: CommunityGuidelineDataModel = PdpCommunityGuidelineDataModel()
                    val communityGuidelinesLink = communityGuidelineDataModel.communityGuidelinesLink
                    val pageTitle = resources.getString(communityGuidelineDataModel.pageTitle)
                    interactor.openUrl(communityGuidelinesLink, pageTitle)
                }
            }

            val reviewSummaryViewModel = ReviewSummaryViewModel(it, resources,
                reviewSourceListener,
                localeManager,
                loginStateProvider.isLoggedIn() && !purchaseReviewsListDataModel.incompleteReviews.isEmpty())
            // The model was just built, so it can never be the stored instance. The field is
            // therefore set and observers notified on every call. The same pattern recurs in the
            // other setters below.
            if (reviewSummaryViewModel !== statisticsViewModel.get()) {
                statisticsViewModel.set(reviewSummaryViewModel)
                statisticsViewModel.notifyChange()
            }
        }
    }

    /**
     * The view must not be null (the cast throws on null); the router may be. The router reaches
     * the interactor before the refresh or back-navigation calls below.
     */
    override fun attachView(view: ReviewsView2?, router: ReviewsNavigator?) {
        val reviewsView = view as ReviewsView2
        val reviewsRouter = router as ReviewsNavigator?
        this.view = reviewsView
        eventType = reviewsView.eventType
        interactor.setRouter(reviewsRouter)
        if (reviewsView.isNavigatingBack()) {
            interactor.onBackNavigation()
            interactor.showWriteReviewPrompt()
        } else {
            interactor.refreshReviews()
        }
        // Rebuilt on every attach, so the sort label reflects the current `sortType` of
        // `sortDataModel`. That type is 0 until `showInfoMessage` changes it.
        reviewsSortViewModel = ActionTextComponent.ActionTextViewModel(
                ActionTextStyle(
                    drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                    fontAttributes = FontAttributes(ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                        ActionTextStyle.ActionTextFontStyle.BaseRegular))
        ).apply {
            // `sortType` indexes the `reviews_sort_array` resource, so it must stay within that
            // array's bounds.
            text = resources.getString(
                R.string.reviews_sort_by,
                resources.getStringArray(R.array.reviews_sort_array)[sortDataModel.sortType]
            )
            icon = R.drawable.ugc_domain_sort_icon
            gravity = Gravity.START
            // Each click creates a new `SortClickAction` bound to the view that was attached here.
            clickListener = { SortClickAction(reviewsView).invoke() }
        }
    }

    override val reviewsNavigation: ReviewsNavigation get() {
        return interactor
    }

    override val headerActionText: ActionTextComponent.ActionTextViewModel? get() {
        return reviewsSortViewModel
    }

    override val reviewsFilter: ReviewCountViewModel get() {
        return countViewModel
    }

    override fun setSummary(histogramDataModel: ReviewHistogramViewModel) {
        // Sets the histogram flag to 0 before building the model, whatever its content.
        reviewsHistogramVisibility.set(0)
        val histogramViewModel = StarRatingsViewModel(histogramDataModel, interactor)
        if (histogramViewModel !== reviewsHistogramViewModel.get()) {
            reviewsHistogramViewModel.set(histogramViewModel)
            reviewsHistogramViewModel.notifyChange()
        }
        // Kept so `setHeaderCount` can change the star selection without rebuilding the histogram
        // view model.
        this.histogramDataModel = histogramDataModel
    }

    override fun setHeaderCount(count: Int) {
        // Before `setSummary` has run, the model is null and the count is ignored.
        histogramDataModel?.toggleStarRating(count)
        histogramDataModel?.notifyChange()
    }

    override val reviewActionListener: ReviewActionListener get() {
        return interactor
    }

    override fun detachView() {
        // With the view cleared, every `view?.` call below becomes a no-op until the next
        // `attachView`.
        view = null
        interactor.onViewDestroyed()
    }

    override fun setReviewList(imageDataModels: ArrayList<ProductImageCard>, append: Boolean, isLastPage: Boolean) {
        val valriViaTitleViewModel = ValriViaTitleViewModel(
            resources, imageDataModels.isNotEmpty(), isLastPage
        )
        if (valriViaTitleViewModel !== valriViaViewModel.get()) {
            valriViaViewModel.set(valriViaTitleViewModel)
            valriViaViewModel.notifyChange()
        }
        view?.addCustomerPhotoReviews(imageDataModels, append, isLastPage)
    }

    override fun setSortType(sortOrder: ReviewSortViewModel.ReviewSortOrder) {
        // Forwards the enum constant's name, not its ordinal, to the interactor.
        interactor.showSortLabel(sortOrder.name)
    }

    override fun showInfoMessage(sortType: String) {
        this.sortDataModel.setSortType(sortType)
        // `sortType` must exactly match a `ReviewSortOrder` constant name, or `valueOf` throws.
        // The ordinal indexes `reviews_sort_array`, so the enum order must match the array order.
        // For example, the constant at ordinal 2 shows array entry 2.
        val type = ReviewSortViewModel.ReviewSortOrder.valueOf(sortType)
        // If no view has been attached yet, only `sortDataModel` is updated. The label catches up
        // on the next `attachView`.
        reviewsSortViewModel?.let {
            it.text = resources.getString(
                R.string.reviews_sort_by,
                resources.getStringArray(R.array.reviews_sort_array)[type.ordinal]
            )
        }
    }

    override fun showBanner(productHeaderDataModel: ProductHeaderDataModel) {
        // Sets this header's flag to 0 and the other header's flag to 8, so at most one header is
        // marked shown. `showInfoBanner` does the reverse.
        productHeaderVisibility.set(0)
        productSRBHeaderVisibility.set(8)
        view?.let {
            // Without an attached view or a context, only the visibility flags change and no
            // header model is built. The transaction id is read anew for each model.
            it.getContext()?.let { context ->
                val productOverviewDomainModel = ProductOverviewDomainModel(productHeaderDataModel, interactor, trackingInfo.getTransactionId(), resources, stringUtil, context)
                if (productOverviewDomainModel !== productHeaderViewModel.get()) {
                    productHeaderViewModel.set(productOverviewDomainModel)
                    productHeaderViewModel.notifyChange()
                }
            }
        }
    }

    override fun showInfoBanner(productHeaderDataModel: ProductHeaderDataModel) {
        productSRBHeaderVisibility.set(0)
        productHeaderVisibility.set(8)
        view?.let {
            it.getContext()?.let { context ->
                val productOverviewDomainModel = ProductOverviewDomainModel(productHeaderDataModel, interactor, trackingInfo.getTransactionId(), resources, stringUtil, context)
                if (productOverviewDomainModel !== productSRBHeaderViewModel.get()) {
                    productSRBHeaderViewModel.set(productOverviewDomainModel)
                    productSRBHeaderViewModel.notifyChange()
                }
            }
        }
    }

    override fun showLoadingState() {
        // `showLoadingState` and `setSelectedFilter` set the two statistics flags in opposite
        // ways.
        srbStatisticsVisibility.set(0)
        statisticsVisibility.set(8)
    }

    override fun setSelectedFilter(statisticsDataModel: RatingSummaryViewModel) {
        statisticsVisibility.set(0)
        srbStatisticsVisibility.set(8)
        // Stored for `showProductInfo`, which does nothing until this has been called.
        this.statisticsDataModel = statisticsDataModel
        interactor.showEmptyState()
    }

    override fun showBubbleSummary(reviewBubbleFilterDataModel: ReviewsBubbleFilterDataModel) {
        // Each call replaces the filter controller returned by `filterController` with one built
        // from the new data.
        reviewBubbleFilterViewModel = BubbleFilterViewModel(reviewBubbleFilterDataModel,
            resources, object : BubbleFilterViewModel.BubbleFilterInteraction {
                override fun onPillSelected(filterKeyword: String, filterId: Int, count: Int) {
                    // The keyword is recorded first, then the interactor is asked for the page
                    // filtered by that pill's keyword, id and count.
                    setAttributeFilter(filterKeyword)
                    interactor.showReviewsPage(filterKeyword, filterId, count)
                }

                override fun onPillDeselected() {
                    interactor.showError()
                }
            })
        // The controller was assigned just above, so `!!` cannot fail here. With no view attached,
        // the new filters are kept but not shown.
        view?.addBubbleFilters(reviewBubbleFilterViewModel!!)
    }

    override fun setReviewsData(reviewsDataModel: List<ReviewViewModel>, refresh: Boolean, search: String, expectedTranslationPageCount: Int, totalTranslatedReviews: Boolean) {
        val helpfulViewModels = ArrayList<HelpfulViewModel>()
        reviewsDataModel.forEach {
            // Each review is wrapped in its own `HelpfulViewModel`. All of them share the same
            // interactor and the same translated-reviews flag.
            helpfulViewModels.add(HelpfulViewModel(it, interactor, resources, totalTranslatedReviews))
        }
        view?.addProductReviews(helpfulViewModels, refresh)
        // The count model gets the loaded total from the interactor alongside the size of this
        // batch. For example, a second batch of 10 after 10 earlier ones could report a loaded
        // count of 20 with a batch size of 10.
        countViewModel.dataModel.update(search, interactor.loadedReviewCount, reviewsDataModel.size, expectedTranslationPageCount)
        // The no-results message appears only if all three hold: the expected translation page
        // count is 1, this batch is empty and a search term is set. A search for "battery" with 0
        // results and a count of 1 shows it. The same search with a count of 2 sets the flag to 8.
        if (expectedTranslationPageCount == 1 && reviewsDataModel.isEmpty() && search.isNotEmpty()) {
            showZeroSearchReviewsVisibility.set(0)
            searchNoReviewsDataModel = ReviewSearchTextProvider(resources, search)
            val reviewMessageViewModel = ReviewMessageViewModel(searchNoReviewsDataModel!!, interactor)
            if (reviewMessageViewModel !== searchNoReviewsViewModel.get()) {
                searchNoReviewsViewModel.set(reviewMessageViewModel)
                searchNoReviewsViewModel.notifyChange()
            }
        } else {
            showZeroSearchReviewsVisibility.set(8)
        }
    }

    override fun showMessage(message: String) {
        view?.showMessage(message)
    }

    // Refreshes the reviews once a touch gesture that moved has been released.
    override fun handleTouch(event: MotionEvent?) {
        // A null event is ignored in both checks. A tap with no move between down and up never
        // refreshes.
        if (event != null && event.action == MotionEvent.ACTION_MOVE && !isScrollEnabled) {
            isScrollEnabled = true
        }

        if (isScrollEnabled && event != null && event.action == MotionEvent.ACTION_UP) {
            interactor.onReviewsRefresh()
            isScrollEnabled = false
        }
    }

    override fun setRefreshing(show: Boolean) {
        // Calls with `false` change nothing. Nothing here ever sets the search or subtitle flags
        // back.
        if (show) {
            if (mentionReviewTitleVisibility.get() == 8) {
                mentionReviewTitleVisibility.set(0)
            }
            searchViewVisibility.set(0)
            // A new search data model replaces the old one on each call. Any search text set
            // earlier by `showTranslation` is therefore not carried over.
            searchDataModel = ReviewSearchViewModel(show)
            val reviewSearchViewModel = SearchViewModel(searchDataModel!!, interactor)
            if (reviewSearchViewModel !== searchViewModel.get()) {
                searchViewModel.set(reviewSearchViewModel)
                searchViewModel.notifyChange()
            }
        }
    }

    override fun hideTranslationProgressBar(adapterPosition: Int) {
        view?.hideTranslationProgressBar(adapterPosition)
    }

    override fun showTranslation(search: String) {
        // Updates the current search data model in place. Before `setRefreshing(true)` has created
        // one, this does nothing.
        searchDataModel?.reviewSearch = search
        searchDataModel?.notifyChange()
    }

    override fun showTranslationErrorToast() {
        view?.showTranslationErrorToast()
    }

    override fun observeErrors(): ObservableInt {
        return reviewsHistogramVisibility
    }

    override fun observeAnswers(): ObservableField<ProductOverviewDomainModel> {
        return productSRBHeaderViewModel
    }

    override fun observeQuestionsVisibility(): ObservableInt {
        return statisticsVisibility
    }

    override fun observeReviewsPhotosVisibility(): ObservableInt {
        return mentionReviewTitleVisibility
    }

    override fun observeReviewsVisibility(): ObservableInt {
        return showZeroSearchReviewsVisibility
    }

    override fun observeReviewsHeaderVisibility(): ObservableInt {
        return productSRBHeaderVisibility
    }

    override fun observeRatingsVisibility(): ObservableInt {
        return productHeaderVisibility
    }

    override fun observeLoadingVisibility(): ObservableInt {
        return searchViewVisibility
    }

    override fun observeSortingOptionsVisibility(): ObservableInt {
        return srbStatisticsVisibility
    }

    override fun observeImageReviews(): ObservableField<ReviewSummaryViewModel> {
        return statisticsViewModel
    }

    override fun observeProductQuestions(): ObservableField<ProductOverviewDomainModel> {
        return productHeaderViewModel
    }

    override fun observeReviewItems(): ObservableField<SearchViewModel> {
        return searchViewModel
    }

    override fun observeReviewPhotos(): ObservableField<ReviewMessageViewModel> {
        return searchNoReviewsViewModel
    }

    override fun observeTabs(): ObservableField<ValriViaTitleViewModel> {
        return valriViaViewModel
    }

    override val subtitleText: TextComponent.TextViewModel? get() {
        return mentionReviewTitleText
    }

    override fun getEventType(): String? {
        return eventType
    }

    override fun observeFilterOptions(): ObservableField<StarRatingsViewModel> {
        return reviewsHistogramViewModel
    }

    override fun showSortSheet() {
        // Uses the same subtitle check as `setRefreshing`. It only ever moves the flag from 8 to
        // 0.
        if (mentionReviewTitleVisibility.get() == 8) {
            mentionReviewTitleVisibility.set(0)
        }
    }

    /**
     * Called when a bubble pill is selected, just before the filtered page is requested.
     */
    fun setAttributeFilter(attributeFilterName: String) {
        this.attributeFilterName = attributeFilterName
    }
}
