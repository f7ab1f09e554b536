/*
 * Connects a purchase-reviews repository, a presenter and a nullable router. It receives
 * repository callbacks through its view interface and turns them into presenter updates and
 * navigation. Reviews arrive in setReviewsData. That method either passes the list to the
 * presenter or, for a supported deep-link source, searches it for the deep-linked SKU and opens
 * the review dialog. Customer data arrives in showCustomerData2, and a zip pairs the signals from
 * both paths so the tried-and-true violation banner is decided only with both in hand. The
 * presenter must be set before any data arrives.
 */
package app.ugc.reviews

import app.deeplink2.reviews.ReviewsDeepLinkInput
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import app.permission.primer.TriedAndTruePreferences
import app.resources2.BrandCapabilities
import app.resources2.ReviewAction
import app.resources2.ReviewSourceType
import d.a.g.f.purchasereviews.PurchaseReviewDataModelWrapper as PurchaseReviewWrapper
import ugc.triedandtrue.violation.banner.ViolationAlertBanner
import ugc.triedandtrue.violation.banner.ViolationSuccessBanner
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

@Suppress("TooManyFunctions")
class ReviewsInteractor(
    private val repository: PurchaseReviewsContainerView,
    private val triedAndTruePreferencesStore: TriedAndTruePreferences,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private var reviewInput: ReviewsDeepLinkInput?,
    private val ugcStoreHelper: BrandCapabilities,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) : PurchaseReviewsView {
    /**
     * Last reviews list received; null until the first delivery and reset after a submitted review
     * so reloadData asks for fresh data.
     */
    private var reviewsListDataModel: PurchaseReviewsListDataModel? = null
    /**
     * Every navigation and dialog call goes through ?., so nothing happens between onViewDestroyed
     * and the next setRouter.
     */
    private var router: PurchaseReviewsViewModel? = null
    /**
     * Must be set through setPresenter before customer data, reviews or a review action arrive, or
     * the access throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: PurchaseReviewsPresenter
    /**
     * Cached so reloadData and onRetry can reuse the customer data without asking the repository
     * again.
     */
    private var triedAndTrueCustomerData: WFTriedAndTrueCustomerData? = null

    /**
     * Both subjects only ever emit true and do not replay, so the zip must already be subscribed.
     * The zip pairs the nth customer signal with the nth reviews signal, so an extra emission on
     * one side waits for a match on the other.
     */
    private val customerDataFetched = PublishSubject.create<Boolean>()
    private val reviewsFetched = PublishSubject.create<Boolean>()
    /**
     * Holds the zip subscription and every SKU search subscription.
     */
    private val compositeDisposable = CompositeDisposable()
    private var expirationStatusEnable: Boolean = true

    init {
        // Registers this object as the repository's view, so repository results come back through
        // the overrides below.
        repository.bindView(this)

        // The violation banner is evaluated only once both customer data and reviews have arrived
        Observable
            .zip(
                customerDataFetched, reviewsFetched,
                BiFunction { isCustomerDataFinished: Boolean, areReviewsFinished: Boolean ->
                    isCustomerDataFinished && areReviewsFinished
                })
            .subscribe({ onCustomerDataAndReviewsReady(it) }, { reportZipError(it) })
            .addTo(compositeDisposable)

        expirationStatusEnable = true
    }

    override fun hideProgress() {
        router?.finishScreen()
    }

    /**
     * Banner rules apply only to partner or us stores. Any expired review sets the alert flag.
     * Once nothing is expired, a previously set alert flag turns into a one-time success banner.
     */
    private fun onCustomerDataAndReviewsReady(isReady: Boolean) {
        if (isReady) {
            val triedAndTruePreferencesStore = triedAndTruePreferencesStore
            // Counts incomplete reviews that are both tried-and-true and expired, or 0 before any
            // list arrives. For example, three incomplete reviews with two expired tried-and-true
            // ones give 2.
            val expiredReviewsCount = reviewsListDataModel?.let { reviews ->
                reviews.incompleteReviews.filter {
                    it.isTriedAndTrue && it.isExpired
                }.size
            } ?: 0

            // Outside partner or us stores, neither a banner nor a stored flag changes.
            if (ugcStoreHelper.isPartnerOrUs()) {
                when {
                    // Records alert true and success false, so a later pass with nothing expired
                    // can switch to the success banner.
                    expiredReviewsCount >= 1 -> {
                        presenter.setSortType(ViolationAlertBanner())
                        triedAndTruePreferencesStore.putBoolean(
                            "triedAndTrueViolationAlertBanner",
                            true
                        )
                        triedAndTruePreferencesStore.putBoolean(
                            "triedAndTrueViolationSuccessBanner",
                            false
                        )
                    }

                    // Example: a pass with 2 expired shows the alert; a later pass with 0 expired
                    // swaps the flags and shows success. The pass after that finds the alert flag
                    // false and sets no banner.
                    expiredReviewsCount == 0 &&
                        triedAndTruePreferencesStore.getBoolean(
                            "triedAndTrueViolationAlertBanner",
                            false
                        ) &&
                        !triedAndTruePreferencesStore.isTriedAndTrueViolationSuccessBannerEnabled() -> {
                        triedAndTruePreferencesStore.putBoolean(
                            "triedAndTrueViolationAlertBanner",
                            false
                        )
                        triedAndTruePreferencesStore.putBoolean(
                            "triedAndTrueViolationSuccessBanner",
                            true
                        )
                        presenter.setSortType(ViolationSuccessBanner())
                    }
                }
            }
        }
    }

    override val reviewsModel: PurchaseReviewsListDataModel?
        get() = reviewsListDataModel

    override fun onBackPressed() {
        router?.onBackPressed()
    }

    /**
     * A pull-to-refresh becomes a full repository refresh through setRefreshing(false).
     */
    override fun refreshReviews() {
        setRefreshing(false)
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun setReviewerInfo(communityGuideline: String, pageTitle: String) {
        router?.setReviewerInfo(communityGuideline, pageTitle)
    }

    override fun setPresenter(presenter: PurchaseReviewsPresenter) {
        this.presenter =
            presenter
    }

    override fun setLoading(isLoading: Boolean) {
        // When loading ends, the SKU is blanked, so the updateCustomer request sent next carries
        // an empty SKU even if the deep link had one.
        if (!isLoading) {
            reviewInput?.prsku = DEFAULT_STRING
        }
        setRefreshing(true)
    }

    override fun showMessage(termsAndConditionsText: CharSequence) {
        router?.showToast(termsAndConditionsText)
    }

    override fun onBackNavigation() {
        // no-op
    }

    override fun setRouter(router: PurchaseReviewsViewModel?) {
        this.router = router
    }

    /**
     * A null action is ignored instead of being forwarded to the presenter.
     */
    internal fun onReviewActionCallback(reviewAction: ReviewAction?) {
        presenter.setStatus(reviewAction ?: return)
    }

    override fun showLink(urlTitle: String, urlLink: String) {
        router?.showLink(urlTitle, urlLink)
    }

    override fun showError() {
        router?.hideKeyboard()
    }

    override fun showEmptyState() {
        val dataModelCopy = reviewsListDataModel
        // Does nothing before the first reviews list arrives; after that, it wraps the past
        // pending reviews for the router's sort options.
        dataModelCopy?.let { itemModel ->
            itemModel.pastPendingReviews.let { reviewList ->
                router?.showSortOptions(PurchaseReviewWrapper(reviewList))
            }
        }
    }

    override fun showCustomerData2(customerData: WFTriedAndTrueCustomerData) {
        triedAndTrueCustomerData = customerData
        handleCustomerData(customerData)
    }

    fun handleCustomerData(customerData: WFTriedAndTrueCustomerData) {
        // Customers who are not tried-and-true cause no presenter update and no customer signal,
        // so the banner zip never fires for them.
        if (customerData.isCustomerTriedAndTrue) {
            // Clears the stored success-banner flag for a customer not in violation while the
            // preferences report that banner enabled.
            if (!customerData.inViolationOfReviewAgreement &&
                triedAndTruePreferencesStore.isTriedAndTrueViolationSuccessBannerEnabled()
            ) {
                triedAndTruePreferencesStore.putBoolean("triedAndTrueViolationSuccessBanner", false)
            }
            presenter.setLoading(true)
            presenter.setPrivacy(customerData.isTermsAndConditionsAccepted)
            // Paired with the next reviews signal, this triggers the banner check.
            customerDataFetched.onNext(true)
        }
    }

    override fun setReviewsData(purchaseReviewsListDataModel: PurchaseReviewsListDataModel) {
        reviewsListDataModel = purchaseReviewsListDataModel

        // Because && binds tighter than ||, the list path is taken when src is null or empty, or
        // when it is neither a supported source type nor the star source. For example, src "abc"
        // parses to null and goes to the list.
        val src = reviewInput?.src

        // A supported review source routes straight to the matching review instead of the list
        if (src.isNullOrEmpty() || src.toIntOrNull()
                ?.let { ReviewSourceType.isSupported(ReviewSourceType.fromValue(it)) } != true &&
            src.toIntOrNull() != ReviewSourceType.StarSource.value
        ) {
            presenter.setReviewsData(purchaseReviewsListDataModel)
            // Only the list path signals reviewsFetched, so a routing pass leaves the banner zip
            // waiting.
            reviewsFetched.onNext(true)
        } else {
            // Both lists are searched, each with its own subscription.
            findReviewForSku(purchaseReviewsListDataModel.incompleteReviews)
            findReviewForSku(purchaseReviewsListDataModel.pastCompleteReviews)
        }
    }

    /**
     * Scans on the subscribeOn scheduler, keeps only the first SKU match and routes on the
     * observeOn scheduler. An empty list or a list with no match just completes without calling
     * either handler; the error handler runs only if the stream fails.
     */
    fun findReviewForSku(reviewPurchasesList: List<PurchaseReviewDataModel>) {
        val compositeDisposable = compositeDisposable
        Observable.fromIterable(reviewPurchasesList)
            .subscribeOn(subscribeOn)
            .filter { reviewDataModel: PurchaseReviewDataModel -> matchesReviewSku(reviewDataModel) }
            .take(1)
            .observeOn(observeOn)
            .subscribe({ reviewDataModel: PurchaseReviewDataModel ->
                routeToWriteReview(reviewDataModel)
            }, { throwable: Throwable ->
                reportReviewNotFoundError(
                    throwable
                )
            })
            .addTo(compositeDisposable)
    }

    /**
     * Compares case-insensitively, so sku "ab12" matches prsku "AB12".
     */
    private fun matchesReviewSku(reviewDataModel: PurchaseReviewDataModel) =
        reviewDataModel.sku.equals(reviewInput?.prsku, ignoreCase = true)

    private fun routeToWriteReview(reviewDataModel: PurchaseReviewDataModel) {
        // Prefills the rating from the deep link: "4" gives 4, while non-numeric text or a missing
        // rating gives 0.
        reviewDataModel.rating = (reviewInput?.rating?.let {
            try {
                it.toInt()
            } catch (ignored: NumberFormatException) {
                0
            }
        } ?: 0)
        router?.showReviewDialog(reviewDataModel, ::onReviewActionCallback, false)
        // Clear the input so the write-a-review page is opened only once
        reviewInput?.apply {
            prsku = null
            src = null
        }
    }

    private fun reportReviewNotFoundError(throwable: Throwable) {
        // Maps the throwable and logs it at info level; nothing is shown to the user.
        val wrapError = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, "cant find review by SKU", throwable)
        Logger.info(TAG, "cant find review by SKU", wrapError)
    }

    override fun onReviewClicked(dataModel: PurchaseReviewDataModel) {
        router?.let {
            it.onReviewAction(dataModel, ::onReviewActionCallback)
        }
    }

    override fun trackEvent(name: String, location: String) {
        router?.openLink(name, location)
    }

    override fun reloadData() {
        // With cached customer data the checks run again locally and emit another customer signal
        // into the zip; otherwise the repository reloads.
        if (triedAndTrueCustomerData == null) {
            repository.reload()
        } else {
            handleCustomerData(triedAndTrueCustomerData!!)
        }
        // A cached list is replayed through setReviewsData. Without one, the repository updates
        // with the current SKU and source, each an empty string when null.
        reviewsListDataModel?.let {
            this.setReviewsData(it)
        } ?: repository.updateCustomer(
            reviewInput?.prsku.orEmpty(),
            reviewInput?.src.orEmpty()
        )
    }

    override fun onStart() {
        // Before the first list arrives, onStart shows nothing.
        reviewsListDataModel?.let {
            router?.showSaveDialog(it, ::onReviewSubmittedCallback)
        }
    }

    override fun setRefreshing(isLoading: Boolean) {
        // false triggers a full refresh, while true requests a customer update for the current SKU
        // and source.
        if (!isLoading) {
            repository.refreshAll()
        } else {
            repository.updateCustomer(
                reviewInput?.prsku.orEmpty(),
                reviewInput?.src.orEmpty()
            )
        }
    }

    override fun onRetry() {
        // Acts only once customer data is cached. With accepted terms it reports the category and
        // violation state; otherwise it shows the customer data again.
        triedAndTrueCustomerData?.let { customerData ->
            if (customerData.isTermsAndConditionsAccepted) {
                router?.onItemChanged(customerData.categoryID,
                    customerData.inViolationOfReviewAgreement)
            } else {
                router?.showCustomerData(customerData)
            }
        }
    }

    override fun dismissDialog() {
        reviewsListDataModel?.let {
            router?.confirmReviews(it, ::onReviewSubmittedCallback)
        }
    }

    internal fun onReviewSubmittedCallback(isReviewSubmitted: Boolean) {
        if (isReviewSubmitted) {
            // Dropping the cached list makes reloadData request fresh data instead of replaying
            // the old list.
            reviewsListDataModel = null
            reloadData()
        }
    }

    override fun onReviewDeleted(nextReview: PurchaseReviewDataModel) {
        router?.onReviewEdited(nextReview)
    }

    override fun onReviewVoted(reviewDataModel: PurchaseReviewDataModel, isHelpful: Boolean) {
        router?.showReviewDialog(reviewDataModel, ::onReviewActionCallback, isHelpful)
    }

    companion object {
        private const val DEFAULT_STRING = ""
        /**
         * Class.getPackage can return null, hence the nullable type.
         */
        private val PACKAGE_NAME: String? = ReviewsInteractor::class.java.`package`?.name
        private const val TAG = "k0"

        /**
         * Logs instead of rethrowing; after any error the zip subscription has ended and the
         * banner is no longer evaluated.
         */
        private fun reportZipError(throwable: Throwable) {
            val wrapError = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME,
                    "Error zipping subjects", throwable)
            Logger.info(TAG, "Error zipping subjects", wrapError)
        }
    }
}
