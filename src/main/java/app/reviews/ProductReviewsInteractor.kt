/*
 * Coordinates a product reviews screen: it turns user actions (star, sort, search, bubble filter,
 * paging, helpful votes, add to cart) into repository requests, and passes repository results on
 * to the presenter, router and tracker. The repository calls back into this class through the
 * ReviewsView overrides, so most methods only update paging and filter state and start a fetch,
 * and the result arrives later in another override. Paging, sort, star, search and filter fields
 * are shared state that every new query resets before it fetches. reviewAction records which
 * action started the current load, so showImageReviews can pick the matching tracking event when
 * results arrive. Many presenter calls wait for the specialty redesign toggle, and pass it
 * combined with the store type.
 */
package app.reviews

import android.annotation.SuppressLint
import android.content.res.Resources
import addtocart.AddToCartTrackingData
import addtocart.ZipCodeView
import app.cart.model.AddToCartDataModel
import app.cart.model.ProductImageCard
import app.lists.rename.logErrorWrapper as reportError
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.login.email.EmailChangeListener
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.pdp.camera.PdpHelper
import app.productoverview.documents.ProductHeaderDataModel
import app.reviews.ui.InitialProductReviewsInput
import app.reviews.ui.RatingSummaryViewModel
import app.reviews.ui.ReviewHistogramViewModel
import app.reviews.ui.ReviewSortViewModel
import app.reviews.ui.ReviewViewModel
import app.reviews.ui.ReviewsBubbleFilterDataModel
import app.resources6.StoreConfig
import app.tracking.TransactionToken
import app.ugc.reviews.PurchaseReviewsListDataModel
import app.resources2.ReviewSourceType
import com.eldaza.jossandmain.R.string as ResourceStrings
import com.eldaza.errors.AbstractErrorWrapper
import com.eldaza.models.responses.WFProductReview
import com.eldaza.models.responses.WFProductReviewGroup
import com.eldaza.models.responses.WFReviewBubbleFilterResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import logging.frontend.LogFrameworkStarter

@Suppress("TooManyFunctions")
class ProductReviewsInteractor(
    private val addToCartInteractor: ZipCodeView,
    private val addToCartDataModel: AddToCartDataModel,
    private val reviewsTracker: ReviewsScreen,
    private val trackingInfo: TransactionToken,
    private val repository: ReviewsViewHolder,
    private val resources: Resources,
    private val initialInput: InitialProductReviewsInput,
    private val displayMode: ProductCardState,
    private val localeManager: LocaleManager,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val networkThreadScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    internal val storeFeatureProvider: StoreConfig
) : ReviewsView {

    /**
     * Pages are numbered from INIT_PAGE_INDEX, which is 1. Three different -1 constants mark "no
     * bubble pill selected" and "no star filter", and the code uses NO_STAR_SELECTED and
     * DEFAULT_STAR_RATING for the same field.
     */
    companion object {
        private const val DEFAULT_FILTER_INDEX = -1
        private const val NO_STAR_SELECTED = -1
        private const val DEFAULT_STAR_RATING = -1
        private const val DEFAULT_SEARCH_FILTER_ID = 0
        private const val DEFAULT_IRE_ID = 0L
        private const val EMPTY_STRING = ""
        private const val INIT_PAGE_INDEX = 1
        private const val ITEMS_PER_PAGE = 10
        private const val TAG = "ProductReviewsInteractor"
        private const val PACKAGE_NAME = "com.example.reviews"
    }

    /**
     * Holds carousel photo reviews from every page fetched so far. The photo carousel gets this
     * whole list, while the subject below only gets each newly appended page.
     */
    private val imageReviews = ArrayList<WFProductReview>()
    private var reviewRouter: ReviewsNavigator? = null
    internal var reviewPresenter: ReviewsPresenterView? = null
    /**
     * Holds the subscriptions from findReviewObservable. onViewDestroyed clears them.
     */
    private val compositeDisposable = CompositeDisposable()

    private val sku: String = initialInput.sku

    private var sortType = ReviewSortViewModel.ReviewSortOrder.RELEVANCE.name
    private var productReviewsCount = 0
    private var productReviewsPage = INIT_PAGE_INDEX
    private var customerPhotoCarouselPage = INIT_PAGE_INDEX
    private var customerPhotoCarouselReviewCount = 0
    /**
     * Set by each user action before its fetch, and read by showImageReviews to choose the
     * tracking call for the results.
     */
    private var reviewAction = ReviewsEventType.FIRST_LOAD
    private var selectedStar = NO_STAR_SELECTED
    private var purchaseReviewsListDataModel: PurchaseReviewsListDataModel? = null
    /**
     * A BehaviorSubject replays its latest page to each new subscriber, so a photo viewer opened
     * after a page arrived still receives that page.
     */
    private var photosReceivedSubject: BehaviorSubject<List<WFProductReview>> = BehaviorSubject.create<List<WFProductReview>>()

    private var bubbleFilterIndex = DEFAULT_FILTER_INDEX
    private var bubbleFilterKeyword: String = EMPTY_STRING
    /**
     * A value of 0 means a free-text search; any other value is a filter id, and the search text
     * is then sent empty.
     */
    private var filterId = DEFAULT_SEARCH_FILTER_ID

    // Product Header
    private var productHeaderDataModel: ProductHeaderDataModel? = null
    private var search: String = EMPTY_STRING
    /**
     * Filled by showFilterOptions. Until then, loadReviewsPage does nothing.
     */
    private var skus: List<String>? = null

    var reviewsDataModels: MutableList<ReviewViewModel> = mutableListOf()

    private var reviewBubbleFilterDataModel: ReviewsBubbleFilterDataModel? = null

    /**
     * These two registrations must happen at construction, so that add-to-cart callbacks and
     * repository results reach this instance.
     */
    init {
        addToCartInteractor.setListener(this)
        repository.attachInteractor(this)
    }

    /**
     * Converts a zero-based list index into a one-based page. For example, index 23 gives 23 / 10
     * + 1 = 3, and index -1 (not found) gives 0 + 1 = 1. The translation is always requested with
     * relevance sort.
     */
    private fun loadReviewsPage(reviewId: Int, reviewIndex: Int) {
        val page = (reviewIndex / ITEMS_PER_PAGE) + 1
        skus?.let { skus ->
            repository.fetchReviewTranslation(reviewId, skus, ReviewSortViewModel.ReviewSortOrder.RELEVANCE.name, selectedStar, page, localeManager.defaultLanguage)
        }
    }

    /**
     * When shouldReplace is false, the batch is appended. Inside the lambda below,
     * reviewsDataModels refers to the parameter, so the presenter gets only the incoming batch
     * plus the replace flag, not the accumulated list.
     */
    override fun updateReviewList(reviewsDataModels: List<ReviewViewModel>, shouldReplace: Boolean) {
        if (shouldReplace) {
            this.reviewsDataModels = reviewsDataModels as ArrayList<ReviewViewModel>
        } else {
            this.reviewsDataModels.addAll(reviewsDataModels)
        }

        repository.checkFeatureToggle(FeatureToggleKey.ENABLE_PDP_SPECIALTY_REVIEWS_REDESIGN) { isFeatureToggleEnabled ->
            val isSpecialtyStore = storeFeatureProvider.isLuxuryOrSpecialtyRetailBrandStore
            (reviewPresenter as? ReviewsPresenterView)?.setReviewsData(reviewsDataModels, shouldReplace, search, productReviewsPage, (isSpecialtyStore && isFeatureToggleEnabled as Boolean))
        }
    }

    /**
     * Opens the carousel with all accumulated photos and the subject, so pages fetched later can
     * reach the open viewer. The tracked position is one-based.
     */
    override fun onReviewAction(position: Int, ireId: String, reviewId: Int) {
        (reviewRouter as? ReviewsNavigator)?.openPhotoCarousel(position, imageReviews, this, photosReceivedSubject)
        reviewsTracker.trackCarouselSelect(position + 1, ireId, reviewId)
    }

    /**
     * Stores the model so that showEmptyState stops fetching purchase reviews once it is set.
     */
    override fun showProduct(purchaseReviewsListDataModel: PurchaseReviewsListDataModel) {
        this.purchaseReviewsListDataModel = purchaseReviewsListDataModel
        reviewsTracker.trackWriteReviewImpression(sku)
        reviewPresenter?.showProductInfo(purchaseReviewsListDataModel)
    }

    /**
     * Reuses cached header, photos, reviews and bubble filters where they exist, and fetches only
     * what is missing. This way a refresh after a view rebuild shows the earlier state without new
     * requests.
     */
    override fun refreshReviews() {
        // Product header.
        if (displayMode.isProductCardShown()) {
            val productHeaderDataModel = this.productHeaderDataModel
            if (productHeaderDataModel == null) {
                repository.fetchProductHeader()
            } else {
                // FilterToggleCallback receives the cached header and this interactor, for use
                // once the toggle is known.
                repository.checkFeatureToggle(FeatureToggleKey.ENABLE_PDP_SPECIALTY_REVIEWS_REDESIGN, FilterToggleCallback(this, productHeaderDataModel))
            }
        }

        // Image carousel.
        repository.checkFeatureToggle(FeatureToggleKey.ENABLE_PDP_SPECIALTY_REVIEWS_REDESIGN) { isFeatureToggleEnabled ->
            val isSpecialityReviewsFeatureToggleEnabled = isFeatureToggleEnabled as Boolean
            val isSpecialtyStore = storeFeatureProvider.isLuxuryOrSpecialtyRetailBrandStore
            if (imageReviews.isEmpty()) {
                // This is the only place the first carousel page is requested. loadValriVia cannot
                // start it, because the carousel count is still 0 at that point.
                repository.fetchValriVia(sku, customerPhotoCarouselPage, false)
            } else {
                reviewPresenter?.setReviewList(buildValriVia(imageReviews), true, (isSpecialtyStore && isSpecialityReviewsFeatureToggleEnabled))
            }
            // Reviews list.
            if (reviewsDataModels.isEmpty() && search.isEmpty()) {
                repository.fetchProductReviews(sku)
            } else {
                reviewPresenter?.setReviewsData(reviewsDataModels, true, search, productReviewsPage, (isSpecialtyStore && isSpecialityReviewsFeatureToggleEnabled))
            }
            // Bubble filter.
            if (reviewBubbleFilterDataModel == null) {
                repository.fetchBubbleFilters(sku)
            }
            (reviewPresenter as? ReviewsPresenterView)?.setRefreshing(repository.isRefreshing() as Boolean)
        }
    }

    /**
     * Deselects the previous pill only if one was selected and it differs from the new index.
     * Re-selecting the same pill leaves it selected. This resets filterId to 0; showReviewsPage
     * overwrites it right after through applySearchAndFilter.
     */
    fun selectBubbleFilter(bubbleFilterIndex: Int) {
        if (this.bubbleFilterIndex != DEFAULT_FILTER_INDEX && bubbleFilterIndex != this.bubbleFilterIndex) {
            reviewPresenter?.filterController?.deselectPill(this.bubbleFilterIndex)
        }
        this.bubbleFilterIndex = bubbleFilterIndex
        filterId = 0
    }

    /**
     * Returns true for null or empty text, or when the text differs from the language code of the
     * default locale.
     */
    override fun isFlaggedText(text: String?): Boolean {
        return text
            .isNullOrEmpty() || localeManager.defaultLanguage.language != text
    }

    /**
     * Returns the server total set by setTotalReviewCount, not the size of reviewsDataModels.
     */
    override val loadedReviewCount: Int get() {
        return productReviewsCount
    }

    /**
     * Stops once the pages fetched cover the total. With 25 reviews: page 1 gives 10 < 25, so page
     * 2 is fetched; then 20 < 25, so page 3; then 30 >= 25, so paging stops. The page is increased
     * before the request, so the request asks for the next page.
     */
    override fun onNavigate() {
        if (productReviewsPage * ITEMS_PER_PAGE >= productReviewsCount) {
            return
        }
        productReviewsPage++

        if (search.isNotEmpty()) {
            reviewAction = ReviewsEventType.SEARCH_PAGINATION
            // Uses the same search-versus-filterId split as applySearchAndFilter, so later pages
            // keep the query of the first page.
            if (filterId == 0) {
                repository.searchReviews(sku, sortType, search, productReviewsPage, filterId)
            } else {
                repository.searchReviews(sku, sortType, EMPTY_STRING, productReviewsPage, filterId)
            }
        } else {
            repository.fetchReviews(sku, sortType, selectedStar, productReviewsPage, false)
        }
    }

    override fun onFetchNextPage() {
        loadValriVia(true)
    }

    override fun onReviewsLoaded() {
        loadValriVia(false)
    }

    /**
     * Uses the same paging rule as onNavigate, with the total taken from appendReviewGroup. The
     * flag records whether the photo viewer or the review list asked for the page.
     */
    fun loadValriVia(isFromPhotoViewer: Boolean) {
        if (customerPhotoCarouselPage * ITEMS_PER_PAGE >= customerPhotoCarouselReviewCount) {
            return
        }
        customerPhotoCarouselPage++
        repository.fetchValriVia(sku, customerPhotoCarouselPage, isFromPhotoViewer)
    }

    override fun onReviewsRefresh() {
        reviewsTracker.trackClick("IMAGEZOOM_THUMBNAIL_SWIPE")
    }

    /**
     * Tracks the filter unselect, then reloads with empty keyword, filter id 0 and no pill, which
     * returns the list to an unfiltered search state.
     */
    override fun showError() {
        reviewsTracker.trackClick("REVIEW_ATTRIBUTE_FILTER_UNSELECT")
        showReviewsPage(EMPTY_STRING, DEFAULT_SEARCH_FILTER_ID, DEFAULT_FILTER_INDEX)
    }

    /**
     * An active text search is cleared first, through resetFilters. An empty keyword clears the
     * stored pill index, so selectBubbleFilter below will not deselect a pill that is no longer
     * shown.
     */
    override fun showReviewsPage(filterKeyword: String, filterId: Int, selectedBubble: Int) {
        if (search != EMPTY_STRING && reviewAction == ReviewsEventType.SEARCH) {
            resetFilters()
        }

        if (filterKeyword.isEmpty()) {
            bubbleFilterIndex = -1
        }

        reviewAction = ReviewsEventType.BUBBLE_FILTER
        selectBubbleFilter(selectedBubble)
        applySearchAndFilter(filterKeyword, filterId)
    }

    /**
     * Every search or filter starts again at page 1, with relevance sort and no star. The
     * presenter is told about the reset sort and star before the request goes out.
     */
    fun applySearchAndFilter(search: String, filterId: Int) {
        productReviewsPage = INIT_PAGE_INDEX
        sortType = ReviewSortViewModel.ReviewSortOrder.RELEVANCE.name
        selectedStar = DEFAULT_STAR_RATING
        this.search = search
        this.filterId = filterId
        reviewPresenter?.showInfoMessage(sortType)
        reviewPresenter?.setHeaderCount(selectedStar)
        if (filterId == 0) {
            repository.searchReviews(sku, sortType, search, productReviewsPage, filterId)
        } else {
            repository.searchReviews(sku, sortType, EMPTY_STRING, productReviewsPage, filterId)
        }
    }

    /**
     * Any selected pill is cleared before the action is set to SEARCH, because clearBubbleFilter
     * may save the old search text as the keyword for tracking.
     */
    override fun onSearchSubmitted(search: String) {
        clearBubbleFilter()
        reviewAction = ReviewsEventType.SEARCH
        applySearchAndFilter(search, 0)
    }

    /**
     * Runs when results arrive. The branch depends on the action that started the load.
     * BUBBLE_FILTER_CLEAR reports the ids of the list as it was held, not the incoming ones, and
     * then empties the saved keyword so it is reported only once.
     */
    override fun showImageReviews(reviews: List<WFProductReview>) {
        val reviewIds = reviews.map { it.reviewId }
        when (reviewAction) {
            ReviewsEventType.STAR -> {
                reviewsTracker.trackHistogramRating(
                    selectedStar,
                    reviewIds
                )
            }
            ReviewsEventType.SORT -> {
                reviewsTracker.trackSortSelected(
                    sortType,
                    reviewIds
                )
            }
            ReviewsEventType.BUBBLE_FILTER -> {
                reviewsTracker.trackAttributeFilter(
                    bubbleFilterIndex + 1,
                    search,
                    productReviewsCount
                )
            }
            ReviewsEventType.BUBBLE_FILTER_CLEAR -> {
                reviewsTracker.trackBubbleFilterCleared(
                    bubbleFilterKeyword,
                    reviewsDataModels.map { it.reviewId }
                )
                bubbleFilterKeyword = EMPTY_STRING
            }
            ReviewsEventType.SEARCH -> {
                reviewsTracker.trackSearchSubmit(
                    search,
                    productReviewsCount,
                    reviewIds
                )
            }
            ReviewsEventType.SEARCH_CLEAR -> reviewsTracker.trackSearchClear(reviewIds)
            ReviewsEventType.SEARCH_PAGINATION -> {
                reviewsTracker.trackReviewPagination(
                    search,
                    productReviewsPage,
                    reviewIds
                )
            }
            ReviewsEventType.FIRST_LOAD -> {
                reviewPresenter?.getEventType()?.let {
                    reviewsTracker.trackEvent(it, reviewIds)
                }
            }
        }
    }

    /**
     * The earlier action must be read first, because showSortLabel sets reviewAction to SORT.
     * After the relevance fetch, the action is changed to SEARCH_CLEAR or BUBBLE_FILTER_CLEAR so
     * that the clear is tracked.
     */
    fun resetFilters() {
        val wasSearch = reviewAction == ReviewsEventType.SEARCH
        showSortLabel(ReviewSortViewModel.ReviewSortOrder.RELEVANCE.name)
        if (wasSearch) {
            reviewAction = ReviewsEventType.SEARCH_CLEAR
        } else {
            reviewAction = ReviewsEventType.BUBBLE_FILTER_CLEAR
        }
    }

    override fun onSearchBarTapped() {
        resetFilters()
        clearBubbleFilter()
    }

    override fun onClearSearchClicked() {
        resetFilters()
        clearBubbleFilter()
    }

    /**
     * Tapping the selected star again turns the filter off. With 4 selected, tapping 4 gives -1,
     * and tapping 5 gives 5. Search, sort, filter and paging are reset so the star filter applies
     * alone.
     */
    override fun onRatingSelected(rating: Int) {
        clearBubbleFilter()
        productReviewsPage = INIT_PAGE_INDEX
        selectedStar = if (selectedStar == rating) NO_STAR_SELECTED else rating
        search = EMPTY_STRING
        sortType = ReviewSortViewModel.ReviewSortOrder.RELEVANCE.name
        reviewAction = ReviewsEventType.STAR
        filterId = DEFAULT_SEARCH_FILTER_ID
        reviewPresenter?.showTranslation(search)
        reviewPresenter?.showInfoMessage(sortType)

        repository.fetchReviews(sku, sortType, selectedStar, productReviewsPage, false)
    }

    override fun onActionClicked() {
        resetFilters()
    }

    /**
     * The histogram is hidden only when the store is luxury or specialty and the redesign toggle
     * is on. All other stores show it without checking the toggle.
     */
    override fun showReviewSummary(reviewGroup: WFProductReviewGroup) {
        if (storeFeatureProvider.isLuxuryOrSpecialtyRetailBrandStore) {
            repository.checkFeatureToggle(FeatureToggleKey.ENABLE_PDP_SPECIALTY_REVIEWS_REDESIGN) { isFeatureToggleEnabled ->
                if (!(isFeatureToggleEnabled as Boolean)) {
                    reviewPresenter?.setSummary(ReviewHistogramViewModel(reviewGroup, DEFAULT_STAR_RATING))
                }
            }
        } else {
            reviewPresenter?.setSummary(ReviewHistogramViewModel(reviewGroup, DEFAULT_STAR_RATING))
        }
    }

    /**
     * Tells the stored header that add to cart has finished. Nothing happens if no header has
     * loaded yet.
     */
    override fun hideLoading() {
        productHeaderDataModel?.onAddToCartFinished()
    }

    override fun onNotifyMeClicked(productHeaderDataModel: ProductHeaderDataModel, transactionId: String) {
        reviewRouter?.openNotifyMe(productHeaderDataModel.getDataModel())
        reviewsTracker.trackNotifyMeClick(productHeaderDataModel.getDataModel())
    }

    /**
     * Rebuilds the whole screen from cached state: photos, reviews, bubble summary, and the
     * selected pill if there is one. It makes no fetch.
     */
    override fun showWriteReviewPrompt() {
        repository.checkFeatureToggle(FeatureToggleKey.ENABLE_PDP_SPECIALTY_REVIEWS_REDESIGN) { isFeatureToggleEnabled ->
            val isSpecialityReviewsFeatureToggleEnabled = isFeatureToggleEnabled as Boolean
            reviewPresenter?.let { reviewsPresenterView ->
                reviewsPresenterView.setReviewList(buildValriVia(imageReviews), true, (storeFeatureProvider.isLuxuryOrSpecialtyRetailBrandStore && isSpecialityReviewsFeatureToggleEnabled))
                reviewsPresenterView.setReviewsData(reviewsDataModels, true, search, productReviewsPage, (storeFeatureProvider.isLuxuryOrSpecialtyRetailBrandStore && isSpecialityReviewsFeatureToggleEnabled))
                reviewBubbleFilterDataModel?.let {
                    reviewsPresenterView.showBubbleSummary(it)
                }
                if (bubbleFilterIndex != DEFAULT_FILTER_INDEX) {
                    reviewsPresenterView.filterController?.selectPill(bubbleFilterIndex)
                }
            }
        }
    }

    /**
     * An event time of exactly 0 is replaced with the event id from the initial input; a null time
     * is left as it is. The initial session data is merged into the product, and the header is
     * stored for later add to cart and banners.
     */
    override fun showMessageBanner(productHeaderDataModel: ProductHeaderDataModel) {
        if (productHeaderDataModel.getEventTime() != null && productHeaderDataModel.getEventTime() == 0L) {
            productHeaderDataModel.setEventId(initialInput.eventId)
        }
        productHeaderDataModel.getDataModel().getProduct().getProductSessionDataMap().putAll(initialInput.productSessionDataMap)
        this.productHeaderDataModel = productHeaderDataModel
        repository.checkFeatureToggle(FeatureToggleKey.ENABLE_PDP_SPECIALTY_REVIEWS_REDESIGN) { isFeatureToggleEnabled ->
            if (isFeatureToggleEnabled as Boolean && storeFeatureProvider.isLuxuryOrSpecialtyRetailBrandStore) {
                reviewPresenter?.showInfoBanner(productHeaderDataModel)
            } else {
                reviewPresenter?.showBanner(productHeaderDataModel)
            }
        }
    }

    /**
     * Requests purchase reviews only until showProduct has stored a result.
     */
    override fun showEmptyState() {
        if (purchaseReviewsListDataModel == null) {
            repository.fetchPurchaseReviews(trackingInfo.getTransactionId())
        }
    }

    /**
     * findReviewObservable delivers on the main thread, so the translation and the progress bar
     * update happen there. If no review has the id, nothing is emitted and the progress bar stays
     * shown.
     */
    override fun showReviewDetail(reviewDataModel: ReviewViewModel) {
        compositeDisposable.add(findReviewObservable(reviewDataModel.reviewId).subscribe(
            { review ->
                val translation = reviewDataModel.productCommentsTranslation
                review.applyTranslation(translation)
                reviewPresenter?.hideTranslationProgressBar(reviewDataModel.reviewId)
            },
            AddTranslatedReviewErrorLogger(this)
        ))
    }

    /**
     * Clears the translation of the matching review, then hides its progress bar and shows the
     * error toast.
     */
    override fun scrollToReview(reviewId: Int) {
        compositeDisposable.add(findReviewObservable(reviewId).subscribe(
            { review ->
                review.applyTranslation("")
                reviewPresenter?.hideTranslationProgressBar(reviewId)
                reviewPresenter?.showTranslationErrorToast()
            },
            TranslatedReviewErrorLogger(this)
        ))
    }

    override fun getCommentCountValue(): Int {
        // Picks the text by the position of the default language in its enum.
        return when (localeManager.defaultLanguage.ordinal) {
            1 -> ResourceStrings.reviews_french_text
            2 -> ResourceStrings.reviews_germany_text
            else -> ResourceStrings.reviews_english_text
        }
    }

    override fun onHelpfulUpdated(reviewId: Int) {
        reviewPresenter?.hideTranslationProgressBar(reviewId)
    }

    /**
     * Sends the rating count and average to the presenter first. The loading state follows only
     * for specialty stores with the redesign toggle on.
     */
    override fun showReviewGroup(reviewGroup: WFProductReviewGroup) {
        reviewPresenter?.setSelectedFilter(RatingSummaryViewModel(reviewGroup.ratingCount, reviewGroup.averageRatingValue))
        repository.checkFeatureToggle(FeatureToggleKey.ENABLE_PDP_SPECIALTY_REVIEWS_REDESIGN) { isFeatureToggleEnabled ->
            if (isFeatureToggleEnabled as Boolean && storeFeatureProvider.isLuxuryOrSpecialtyRetailBrandStore) {
                reviewPresenter?.showLoadingState()
            }
        }
    }

    /**
     * The group's ratingCount becomes the total used by loadValriVia. With null reviews, only that
     * total changes.
     */
    override fun appendReviewGroup(reviewGroup: WFProductReviewGroup, resetFlag: Boolean) {
        customerPhotoCarouselReviewCount = reviewGroup.ratingCount
        val reviews = reviewGroup.reviews
        if (reviews != null) {
            imageReviews.addAll(reviews)
            // A reset page goes only to the photo viewer subject. Otherwise the presenter gets the
            // new cards, and the list is replaced only when the current carousel page is the first
            // one.
            if (resetFlag) {
                photosReceivedSubject.onNext(reviews)
            } else {
                repository.checkFeatureToggle(FeatureToggleKey.ENABLE_PDP_SPECIALTY_REVIEWS_REDESIGN) { isFeatureToggleEnabled ->
                    val isSpecialtyStore = storeFeatureProvider.isLuxuryOrSpecialtyRetailBrandStore
                    reviewPresenter?.setReviewList(buildValriVia(reviews), (customerPhotoCarouselPage == INIT_PAGE_INDEX), isSpecialtyStore && (isFeatureToggleEnabled as Boolean))
                }
            }
        }
    }

    /**
     * Passes the router's add-to-cart router, or null, on to the add-to-cart interactor.
     */
    override fun setRouter(router: ReviewsNavigator?) {
        val reviewsRouter = router as ReviewsNavigator?
        reviewRouter = reviewsRouter
        addToCartInteractor.attachView(reviewsRouter?.addToCartRouter)
    }

    override fun setPresenter(presenter: ReviewsPresenterView?) {
        reviewPresenter = presenter as ReviewsPresenterView?
    }

    override fun setTotalReviewCount(productReviewsCount: Int) {
        this.productReviewsCount = productReviewsCount
    }

    /**
     * Stores the skus needed by loadReviewsPage, then fetches with relevance sort and the current
     * star and page. Unlike the other fetches, this one passes true as its last argument.
     */
    override fun showFilterOptions(skus: MutableList<String>) {
        this.skus = skus
        repository.fetchReviews(sku, ReviewSortViewModel.ReviewSortOrder.RELEVANCE.name, selectedStar, productReviewsPage, true)
    }

    /**
     * A sort change resets search, star, filter, pill and page. The fetch is keyed on the new sort
     * alone.
     */
    override fun showSortLabel(sortType: String) {
        clearBubbleFilter()
        productReviewsPage = INIT_PAGE_INDEX
        this.sortType = sortType
        search = EMPTY_STRING
        reviewAction = ReviewsEventType.SORT
        selectedStar = DEFAULT_STAR_RATING
        filterId = DEFAULT_SEARCH_FILTER_ID
        reviewPresenter?.showTranslation(EMPTY_STRING)
        reviewPresenter?.setHeaderCount(selectedStar)
        reviewPresenter?.showInfoMessage(sortType)

        repository.fetchReviews(sku, sortType, selectedStar, productReviewsPage, false)
    }

    override fun displayError(message: String) {
        reviewPresenter?.showMessage(message)
    }

    override fun openUrl(link: String, pageTitle: String) {
        reviewsTracker.trackCommunityGuidelinesClick()
        reviewRouter?.openUrl(link, pageTitle)
    }

    /**
     * Finds the review, maps it to its index in the current list, and loadReviewsPage turns that
     * index into the page to request.
     */
    @SuppressLint("CheckResult")
    override fun onHelpfulAdded(reviewId: Int) {
        compositeDisposable.add(
            findReviewObservable(reviewId)
                .map { reviewsDataModels.indexOf(it) }
                .subscribe(
                    { reviewIndex ->
                        loadReviewsPage(reviewId, reviewIndex)
                    },
                    ReviewTranslationErrorLogger(this)
                )
        )
    }

    /**
     * Iterates over a copy of the list, so later changes to reviewsDataModels do not affect a
     * pending search. Matching runs on the network scheduler and results arrive on the main
     * scheduler. It emits every review the filter accepts, or none.
     */
    fun findReviewObservable(reviewId: Int): Observable<ReviewViewModel> {
        return Observable.fromIterable(reviewsDataModels.toList())
            .filter(ReviewIdMatchFilter(reviewId))
            .subscribeOn(networkThreadScheduler)
            .observeOn(mainThreadScheduler)
    }

    override fun onHelpfulCountChanged(count: Int) {
        reviewsTracker.trackTranslateReview(count)
    }

    /**
     * Finds the badge whose level matches, then maps its enum position to a tracking label. An
     * unknown level gives null, which falls to the else label. Positions 9 and 10 share one label.
     */
    override fun onReportRequested(level: Int) {
        val badge = ReviewViewModel.ReviewerBadge.values().firstOrNull { it.level == level }
        reviewsTracker.trackClick(
            when (badge?.ordinal) {
                0 -> "ReviewBadgeTop5Reviewer"
                1 -> "ReviewBadgeTop10Reviewer"
                2 -> "ReviewBadgeTop50Reviewer"
                3 -> "ReviewBadgeTop100Reviewer"
                4 -> "ReviewBadgeTop500Reviewer"
                5 -> "ReviewBadgeTop1000Reviewer"
                6 -> "ReviewBadgePowerReviews"
                7 -> "ReviewBadgeBazaarvoice"
                8 -> "ReviewBadgeEmployee"
                9, 10 -> "ReviewBadgeNeighborsProgram"
                11 -> "ReviewBadgeBusinessReviewer"
                12 -> "ReviewBadgeTradeReviewer"
                else -> "ReviewBadgeBuyerReviewer"
            }
        )
    }

    override fun onHelpfulVoted(reviewId: Int) {
        reviewsTracker.trackReadMore(reviewId)
    }

    override fun onHelpfulRemoved(reviewId: Int) {
        reviewsTracker.trackReadLess(reviewId)
    }

    /**
     * The repository is updated before the helpful or undo event is tracked.
     */
    override fun onHelpfulStateChanged(position: Int, helpful: Boolean) {
        repository.updateHelpful(position, helpful)
        if (helpful) {
            reviewsTracker.trackHelpful(position)
        } else {
            reviewsTracker.trackHelpfulUndo(position)
        }
    }

    /**
     * The after-login listener repeats addToCart with the same transaction id once the email
     * changes. addToCart also runs right away.
     */
    override fun onAddToCartClicked(productHeaderDataModel: ProductHeaderDataModel, transactionId: String) {
        // Without wellarex inventory, the router adds to cart directly and zip code validation is
        // skipped.
        if (productHeaderDataModel.isWellarexInventoryMissing()) {
            reviewRouter?.addToCart(productHeaderDataModel.getDataModel(), false)
        } else {
            addToCartDataModel.setAfterLoginListener(object : EmailChangeListener {
                override fun onEmailChanged(email: String) {
                    addToCart(transactionId)
                }
            })
            addToCart(transactionId)
            reviewsTracker.trackAddToCart(sku)
        }
    }

    /**
     * Marks the stored header as adding to cart. Nothing happens if no header has loaded.
     */
    override fun onDismissed() {
        productHeaderDataModel?.beginAddToCart()
    }

    /**
     * Routes to add to cart with true only when a header has been loaded.
     */
    override fun onSuccess() {
        productHeaderDataModel?.let {
            reviewRouter?.addToCart(it.getDataModel(), true)
        }
    }

    /**
     * The disposable is cleared, not disposed, so the same CompositeDisposable can take new
     * subscriptions if the instance is used again.
     */
    override fun onViewDestroyed() {
        reviewRouter = null
        addToCartInteractor.onViewDestroyed()
        compositeDisposable.clear()
        repository.clear()
    }

    /**
     * Tracks the click, then passes the transaction id and the toggles helper to the router with
     * the invite source type. Nothing is routed without a router.
     */
    override fun clearReviewFilters() {
        reviewsTracker.trackWriteReviewClick()
        reviewRouter?.let {
            it.trackReviewSource(trackingInfo.getTransactionId(), featureTogglesHelper, ReviewSourceType.InviteSource)
        }
    }

    /**
     * The position is used as an index into the photo items, and the item is cast to
     * ProductImageCard. The tracked label is the ireId if one is present, otherwise the image url.
     */
    override fun onReviewSelected(reviewDataModel: ReviewViewModel, selectedPosition: Int) {
        reviewRouter?.openReviewPhotos(selectedPosition, reviewDataModel)
        val productImage: ProductImageCard = reviewDataModel.getPhotoItems(resources)[selectedPosition] as ProductImageCard
        reviewsTracker.trackModalFromComment(
            selectedPosition + 1,
            productImage.ireId?.toString() ?: productImage.imageUrl,
            reviewDataModel.reviewId
        )
    }

    /**
     * An empty list stores nothing, so refreshReviews will request bubble filters again.
     */
    override fun showBubbleFilters(bubbleFilterResponses: MutableList<WFReviewBubbleFilterResponse>) {
        if (bubbleFilterResponses.isNotEmpty()) {
            reviewPresenter?.showSortSheet()
            val bubbleViewModel = ReviewsBubbleFilterDataModel(bubbleFilterResponses)
            reviewPresenter?.showBubbleSummary(bubbleViewModel)
            reviewsTracker.trackBubbleFilters(bubbleViewModel)
            reviewBubbleFilterDataModel = bubbleViewModel
        }
    }

    fun onResume() {}

    /**
     * Flattens the photos of each review into cards, and marks only the first photo of each
     * review. Reviews A with 2 photos, B with none and C with 1 give cards A1 (true), A2 (false)
     * and C1 (true).
     */
    private fun buildValriVia(reviews: List<WFProductReview>): ArrayList<ProductImageCard> {
        val list = ArrayList<ProductImageCard>()

        for (review in reviews) {
            if (review.valriVia.isNullOrEmpty()) {
                continue
            }
            val valriVia = review.valriVia ?: continue

            var firstItem = true
            for (photo in valriVia) {
                list.add(
                    ProductImageCard(
                        photo.src,
                        photo.ireId,
                        firstItem,
                        sku,
                        resources
                    )
                )
                firstItem = false
            }
        }

        return list
    }

    fun getSku(): String {
        return sku
    }

    /**
     * Saves the current search as the bubble keyword, which the BUBBLE_FILTER_CLEAR tracking
     * reports later. It then deselects through selectBubbleFilter. It does nothing if no pill is
     * selected.
     */
    fun clearBubbleFilter() {
        if (bubbleFilterIndex != DEFAULT_FILTER_INDEX) {
            bubbleFilterKeyword = search
            this.selectBubbleFilter(DEFAULT_FILTER_INDEX)
        }
    }

    /**
     * Sets the shared PdpHelper product before zip code validation. The product is null when no
     * header has loaded.
     */
    fun addToCart(transactionId: String) {
        PdpHelper.instance.product = (productHeaderDataModel?.getDataModel()?.getProduct())
        addToCartInteractor.validateZipCode(addToCartDataModel, AddToCartTrackingData(transactionId, "PDP_REVIEWS_ATC"))
    }

    /**
     * Wraps the throwable with this class's tag and package name, then reports it through
     * reportError, an import alias for logErrorWrapper.
     */
    fun logError(message: String, throwable: Throwable) {
        val errorWrapper: AbstractErrorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, message, throwable)
        LogFrameworkStarter.reportError(TAG, message, errorWrapper)
    }
}
