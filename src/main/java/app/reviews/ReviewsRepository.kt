package app.reviews

import android.content.res.Resources
import app.cart.model.PdpProductModel
import app.cart.model.SkuQuantityTracker
import app.checkout.request.ProductDetailRequest
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import app.lists.rename.logErrorWrapper
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.productoverview.documents.ProductHeaderDataModel
import app.reviews.ui.InitialProductReviewsInput
import app.reviews.ui.ReviewViewModel
import app.text.HtmlTextFormatter
import app.tracking.TransactionToken
import app.ugc.purchasereview.PurchaseReviewModelFactory
import com.eldaza.models.responses.WFProductDetailViewSchema
import com.eldaza.models.responses.WFProductInventoryDelivery
import com.eldaza.models.responses.WFProductReview
import com.eldaza.models.responses.WFProductReviewGroup
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.responses.graphql.GraphQLResponseData
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import com.eldaza.reviews.requests.ReviewsRequest
import com.eldaza.ugc.UgcRequests
import d.a.buildinfo.BuildConfigProvider
import d.a.review.graphql.CustomerPhotoCarouselQuery
import d.a.review.graphql.CustomerReviewsLanguageQuery
import d.a.review.graphql.CustomerReviewsQuery
import d.a.review.graphql.CustomerReviewsSearchQuery
import d.a.review.graphql.KitProductsQuery
import d.a.review.graphql.ProductQuery
import d.a.review.graphql.ReviewBubbleFilterQuery
import device.identity.DeviceIdentity
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import logging.frontend.LogFrameworkStarter

/**
 * The reviews screen's data: the product header, the review pages (first load, sort, star filter,
 * search and bubble filters), the customer photo carousel, translations, purchase reviews and
 * helpful votes. Requests run on the network scheduler and their results reach the bound
 * interactor on the main scheduler; results that arrive before a view is bound are dropped.
 */
class ReviewsRepository(
    private val graphQLRequests: GraphQLRequests,
    private val productAndPdpRequests: ProductAndPdpRequests,
    private val reviewsRequest: ReviewsRequest,
    private val ugcRequests: UgcRequests,
    private val purchaseReviewModelFactory: PurchaseReviewModelFactory,
    private val initialInput: InitialProductReviewsInput,
    private val trackingInfo: TransactionToken,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val localeManager: LocaleManager,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val stringUtil: HtmlTextFormatter,
    private val buildConfigProvider: BuildConfigProvider,
    private val deviceIdentity: DeviceIdentity,
    private val networkScheduler: Scheduler,
    private val mainScheduler: Scheduler
) : ReviewsViewHolder {

    companion object {
        private const val TAG = "ReviewsRepository"
        private val PACKAGE_NAME: String? = ReviewsRepository::class.java.`package`?.name
        private const val FIRST_PAGE = 1
        private const val NO_STAR_SELECTED = -1
        private const val NO_FILTER_ID = 0
        private const val REVIEW_HELPFUL = "y"
        private const val REVIEW_NOT_HELPFUL = "n"
    }

    private var interactor: ReviewsView? = null
    private val compositeDisposable = CompositeDisposable()
    private var reviewsLoading = false

    override fun bindView(view: ReviewsView) {
        interactor = view
    }

    override fun attachInteractor(interactor: ReviewsView) {
        bindView(interactor)
    }

    override fun checkFeatureToggle(toggle: FeatureToggleKey, isEnabled: (Boolean) -> Unit) {
        featureTogglesHelper.getToggleValueAsObservable(toggle)
            .take(1)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(EnabledStateConsumer(isEnabled), { logError("Failed to read feature toggle $toggle", it) })
            .keep()
    }

    /**
     * True while the first page of reviews is on its way.
     */
    override fun isRefreshing(): Boolean = reviewsLoading

    /**
     * The product's detail schema and its GraphQL data are fetched together and merged into one
     * header; either missing drops the header.
     */
    override fun fetchProductHeader() {
        val sku = initialInput.sku
        val queryMap = ProductDetailRequest(sku, localeManager.storeId2, initialInput.eventId).toQueryMap()
        val details = productAndPdpRequests.productDetail(queryMap, trackingInfo.transactionId)
            .filter(HasProductObjectFilter.INSTANCE)
            .map(ProductDetailViewSchemaExtractor.INSTANCE)
        val optionIds = initialInput.productDataModel?.product?.selectedOptionIntIds ?: emptyList()
        val graphQLData = graphQL(ProductQuery(sku, optionIds))
            .filter(GraphQLResponsePresentFilter.INSTANCE)
            .map(GraphQLResponseDataExtractor.INSTANCE)
        Observable.zip(details, graphQLData, ProductDetailsCombiner.INSTANCE)
            .map(ProductDetailsWithDataMapper(this))
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe({ interactor?.showMessageBanner(it as ProductHeaderDataModel) }, { logError("fetchProductHeader failed", it) })
            .keep()
    }

    /**
     * Builds the header model from the product's detail schema, its GraphQL data and, when known,
     * its inventory.
     */
    @JvmOverloads
    fun convertResponseToModel(
        viewSchema: WFProductDetailViewSchema,
        graphQLData: GraphQLResponseData,
        inventoryDelivery: WFProductInventoryDelivery? = null
    ): Any {
        val product = viewSchema.productObject
        val pdpProductModel = PdpProductModel(product, featureTogglesHelper, localeManager, resources, priceFormatter,
            stringUtil, buildConfigProvider, deviceIdentity)
        graphQLData.product?.let {
            pdpProductModel.bindGraphQlResponse(it)
            it.customerReviews?.let { reviews -> pdpProductModel.updateReviews(reviews) }
        }
        val skuQuantityTracker = inventoryDelivery?.let { delivery ->
            SkuQuantityTracker(product.sku).apply {
                setMainProduct(pdpProductModel)
                applyDelivery(delivery)
            }
        }
        return ProductHeaderDataModel(pdpProductModel, skuQuantityTracker, localeManager)
    }

    /**
     * First load: the skus whose reviews make up the product's (the kit's children, else the
     * product itself, also when the product comes back empty) go to the interactor, which then
     * asks for the first page.
     */
    override fun fetchProductReviews(sku: String) {
        reviewsLoading = true
        graphQL(KitProductsQuery(sku))
            .filter(HasProductFilter.INSTANCE)
            .map(ProductExtractor.INSTANCE)
            .map { product ->
                val children = if (product.isKit) product.kitChildren?.mapNotNull { it.sku } else null
                if (children.isNullOrEmpty()) mutableListOf(sku) else children.toMutableList()
            }
            .defaultIfEmpty(mutableListOf(sku))
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe({ skus -> interactor?.showFilterOptions(skus) }, {
                reviewsLoading = false
                logError("fetchProductReviews failed", it)
            })
            .keep()
    }

    /**
     * A page of reviews in the given order, filtered to one star rating unless star is -1. The
     * first page replaces the list, later pages append; the initial load also brings the rating
     * summary and histogram.
     */
    override fun fetchReviews(sku: String, sortType: String, star: Int, page: Int, isInitialLoad: Boolean) {
        graphQL(CustomerReviewsQuery(sku, sortType, page, starFilter(star)))
            .filter(HasCustomerReviewsFilter.INSTANCE)
            .map(CustomerReviewGroupMapper.INSTANCE)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .doFinally { if (isInitialLoad) reviewsLoading = false }
            .subscribe({ group ->
                if (isInitialLoad) {
                    interactor?.showReviewSummary(group)
                    interactor?.showReviewGroup(group)
                }
                showReviewPage(group, page, false)
            }, { logError("fetchReviews failed", it) })
            .keep()
    }

    /**
     * Free text when filterId is 0, else the reviews of that bubble filter.
     */
    override fun searchReviews(sku: String, sortType: String, search: String, page: Int, filterId: Int) {
        val filterIds: List<Any> = if (filterId == NO_FILTER_ID) emptyList() else listOf(filterId)
        graphQL(CustomerReviewsSearchQuery(sku, sortType, page, search, filterIds))
            .filter(ReviewGroupPresentFilter.INSTANCE)
            .map(ProductReviewGroupMapper.INSTANCE)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe({ group -> showReviewPage(group, page, true) }, { logError("searchReviews failed", it) })
            .keep()
    }

    private fun showReviewPage(group: WFProductReviewGroup, page: Int, isSearch: Boolean) {
        val reviews = group.reviews.orEmpty()
        val models = ArrayList<ReviewViewModel>()
        group.reviews?.forEach { review ->
            models.add(ReviewViewModel(review, resources, stringUtil, group.sku ?: initialInput.sku).apply {
                isSearchReview = isSearch
            })
        }
        interactor?.setTotalReviewCount(group.ratingCount)
        interactor?.updateReviewList(models, page == FIRST_PAGE)
        interactor?.showImageReviews(reviews)
    }

    override fun fetchValriVia(sku: String, page: Int, isFromPhotoViewer: Boolean) {
        graphQL(CustomerPhotoCarouselQuery(sku, page))
            .filter(HasReviewGroupFilter.INSTANCE)
            .map(ReviewGroupDataMapper.INSTANCE)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe({ group -> interactor?.appendReviewGroup(group, isFromPhotoViewer) }, { logError("fetchValriVia failed", it) })
            .keep()
    }

    override fun fetchBubbleFilters(sku: String) {
        graphQL(ReviewBubbleFilterQuery(sku))
            .filter(HasCustomerReviewsResponseFilter.INSTANCE)
            .map(CustomerReviewsSelector.INSTANCE)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe({ group -> interactor?.showBubbleFilters(group.bubbleFilters.orEmpty().toMutableList()) },
                { logError("fetchBubbleFilters failed", it) })
            .keep()
    }

    /**
     * The page holding the review is asked again for every sku, with the comments translated into
     * the language. The review found carries its translation to the interactor; not found, or a
     * failed request, ends the translation with an error.
     */
    override fun fetchReviewTranslation(reviewId: Int, skus: List<String>, sortType: String, star: Int, page: Int,
                                        language: LocaleManager.Language) {
        Observable.fromIterable(skus)
            .concatMap { sku ->
                graphQL(CustomerReviewsLanguageQuery(sku, sortType, starFilter(star), page, language.language))
                    .filter(ReviewGroupNotNullFilter.INSTANCE)
                    .map(ReviewGroupResponseMapper.INSTANCE)
                    .map { group -> group.reviews.orEmpty().map { review -> Pair(sku, review) } }
            }
            .flatMapIterable { it }
            .filter { it.second.reviewId == reviewId }
            .firstElement()
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe({ (sku, review) -> interactor?.showReviewDetail(translatedReview(review, sku)) },
                {
                    logError("fetchReviewTranslation failed", it)
                    interactor?.scrollToReview(reviewId)
                },
                { interactor?.scrollToReview(reviewId) })
            .keep()
    }

    private fun translatedReview(review: WFProductReview, sku: String): ReviewViewModel =
        ReviewViewModel(review, resources, stringUtil, sku)

    override fun fetchPurchaseReviews(transactionId: String) {
        ugcRequests.pendingReviews(transactionId, null, null, false)
            .map { response -> purchaseReviewModelFactory.toReviewItem(response.response) }
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe({ interactor?.showProduct(it) }, { logError("fetchPurchaseReviews failed", it) })
            .keep()
    }

    override fun updateHelpful(reviewId: Int, helpful: Boolean) {
        reviewsRequest.sendHelpfulStatus(reviewId, if (helpful) REVIEW_HELPFUL else REVIEW_NOT_HELPFUL, trackingInfo.transactionId)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(NoOpAction2.INSTANCE, { logError("updateHelpful failed", it) })
            .keep()
    }

    /**
     * Cancels the requests in flight; the repository can fetch again afterwards.
     */
    override fun clear() {
        compositeDisposable.clear()
        reviewsLoading = false
    }

    private fun starFilter(star: Int): String = if (star == NO_STAR_SELECTED) "" else star.toString()

    private fun graphQL(query: GraphQlRequest): Observable<WFResponse<GraphQLResponse>> =
        graphQLRequests.graphQL(PersistedQueryRequest(query), query.hash, trackingInfo.transactionId)

    private fun Disposable.keep() {
        compositeDisposable.add(this)
    }

    private fun logError(message: String, throwable: Throwable) {
        LogFrameworkStarter.logErrorWrapper(TAG, message, NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, message, throwable))
    }
}
