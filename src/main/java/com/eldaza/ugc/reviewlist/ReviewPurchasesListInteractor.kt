/*
 * Runs a purchase-review list screen: it loads review data through the fetcher, then either jumps
 * straight into writing the review for a deep-linked SKU or rebuilds the list as bricks on the
 * presenter. It also sends taps to tracking and router calls. The presenter and router are
 * nullable and set after construction, and view or navigation calls made while they are null are
 * silently skipped. setRouter wires a zip of two subjects so that a list response paired with a
 * review selection opens the first incomplete review. The loaded list, the past-reviews flag,
 * cached customer data and one-shot callbacks are changed by both load results and user actions;
 * destroy drops the router and disposes every subscription.
 */
package com.eldaza.ugc.reviewlist

import app.ui.model.NavigationRowDataModel
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.lists.rename.info
import app.deeplink2.reviews.ReviewsDeepLinkInput
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.lists.rename.Logger
import app.permission.primer.TriedAndTruePreferences
import app.resources2.BrandCapabilities
import app.resources2.ReviewAction
import app.resources2.ReviewSourceType
import app.resources2.UgcStringResources
import ugc.review.prompt.PastReviewDataModel
import ugc.review.prompt.PastReviewInteraction
import ugc.review.prompt.StartShoppingInteraction
import ugc.review.prompt.ToggleListener
import ugc.review.prompt.ReviewPurchasesUserStatisticsDataModel as UserStatisticsDataModel
import ui.purchasereview.PurchaseReviewComponentMapper.PurchaseReviewInteractions
import app.ugc.reviews.CommunityGuidelinesWarText
import app.ugc.reviews.PurchaseReviewDataModel
import app.ugc.reviews.PurchaseReviewsListDataModel
import app.ugc.purchasereview.CommunityGuidelinesCallback
import app.ugc.purchasereview.ReviewPurchasesFetcher
import app.ugc.purchasereview.ReviewPurchasesInteractor
import app.ugc.purchasereview.ReviewPurchasesListNavigatorView
import app.ugc.purchasereview.ReviewPurchasesListTracking
import app.ugc.purchasereview.ReviewPurchasesListView
import app.ugc.purchasereview.sweepstakes.SweepstakesListener
import ugc.triedandtrue.violation.banner.ViolationAlertBanner
import ugc.triedandtrue.violation.banner.ViolationSuccessBanner
import app.review.write.WriteReviewUgcInput
import com.evernote.android.state.State
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

/**
 * The two schedulers are applied only to the SKU filtering in showReviewsForSku; the list fetch in
 * loadReviewList is subscribed without them.
 */
open class ReviewPurchasesListInteractor(
    private val reviewPurchasesListRepository: ReviewPurchasesFetcher,
    internal val reviewPurchasesListTracking: ReviewPurchasesListTracking,
    private val triedAndTruePreferencesStore: TriedAndTruePreferences,
    reviewInput: ReviewsDeepLinkInput?,
    private val ugcStoreHelper: BrandCapabilities,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) : ReviewPurchasesInteractor {

    /**
     * True while the past-reviews view is shown. It is handed to the router as the pending flag
     * when a card or star is tapped, and the State annotation lets the state-saving library keep
     * it when the screen is recreated.
     */
    @State @JvmField var isPastReviewVisible = false

    private val compositeDisposable = CompositeDisposable()
    /**
     * Emits true after each list load that rebuilds the list, forming one half of the zip in
     * setRouter.
     */
    private val responseReceivedSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Emits true on each onPurchaseReviewSelected call, forming the other half of the zip.
     */
    private val writeReviewSubject: PublishSubject<Boolean> = PublishSubject.create()

    private var purchaseReviewDataModel: PurchaseReviewDataModel? = null
    /**
     * Held as a mutable copy because onReviewAction and setReviewSubmitted rewrite prsku and src,
     * which the next loadReviewList reads.
     */
    private var reviewInput: ReviewsDeepLinkInput? = reviewInput
    /**
     * One shared placeholder model is used for both the sweepstakes brick and the no-reviews
     * brick.
     */
    private val emptyDataModel = NavigationRowDataModel()
    /**
     * Null means no list is loaded; onReviewsRefreshRequested uses that to choose between fetching
     * and re-rendering.
     */
    private var purchaseReviewsList: PurchaseReviewsListDataModel? = null
    private var userStatisticsDataModel: UserStatisticsDataModel? = null
    private var reviewPresenter: ReviewPurchasesListView? = null
    internal var reviewRouter: ReviewPurchasesListNavigatorView? = null
    /**
     * Cached only by showTriedAndTrueCustomerData, and only for a tried-and-true customer.
     */
    private var customerData: WFTriedAndTrueCustomerData? = null
    private var onReviewResponseAction: (() -> Unit)? = null
    /**
     * Queued by onReviewAction for edit, auto-submit or delete, so the next list rebuild switches
     * to past reviews; it runs once and is cleared.
     */
    private var onLoadPastReviews: (() -> Unit)? = null
    /**
     * Set in setRouter and read whenever the upcoming list is rebuilt, to decide whether
     * tried-and-true data is shown or fetched.
     */
    private var triedAndTrueFTEnabled: Boolean = false

    private val noReviewListInteraction = object: StartShoppingInteraction {
        override fun onStartShoppingClick() {
            reviewPurchasesListTracking.trackStartShoppingTapped()
            reviewRouter?.openDeeplink()
        }
    }

    private val reviewsSweepsTakeInteraction = object: SweepstakesListener {
        override fun onSweepstakesClick() {
            reviewPurchasesListTracking.trackSweepstakesTermsTapped()
            reviewRouter?.showOkDialogWithTitle()
        }
    }

    private val triedAndTrueAdInteraction = object : ToggleListener {
        override fun onToggled(showTermsAndConditions: Boolean) {
            // True opens the tried-and-true category when customer data is cached; false tracks
            // the terms tap and shows the tried-and-true screen with the cached data.
            if (showTermsAndConditions) {
                customerData?.let { customerData ->
                    reviewRouter?.openTriedAndTrueCategory(
                        customerData.categoryID,
                        customerData.inViolationOfReviewAgreement
                    )
                }
            } else {
                reviewPurchasesListTracking.trackTermsTapped()
                reviewRouter?.showTriedAndTrue(customerData!!)
            }
        }
    }

    /**
     * Reported by isCommunityGuidelinesShown. It is set true by navigateToCreateReview and
     * onReviewAction, and reset only by onWriteReviewRequested.
     */
    private var hasNavigatedToCreateReviewScreen = false

    private val reviewPurchasesInteraction = object : PurchaseReviewInteractions {
        override fun onReviewClicked(dataModel: PurchaseReviewDataModel) {

            // Pending reviews ignore card taps; only non-pending cards open the write flow.
            if (dataModel.isPendingReview) return

            reviewPurchasesListTracking.trackReviewCardClicked(dataModel)
            navigateToCreateReview(dataModel, isPastReviewVisible, dataModel.rating, false, false)
        }

        override fun onRatingChanged(dataModel: PurchaseReviewDataModel) {

            if (dataModel.isPendingReview) return

            reviewPurchasesListTracking.trackReviewRatingClicked(dataModel)
            // Same as a card tap except the last argument, which tells the write screen that the
            // stars were tapped.
            navigateToCreateReview(dataModel, isPastReviewVisible, dataModel.rating, false, true)
        }

        override fun onDetailsClicked(urlTitle: String, urlLink: String) {
            reviewRouter?.openSelvenor(urlTitle, urlLink)
        }

        override fun onTermsClicked(termsAndConditionsText: CharSequence) {
            reviewRouter?.showOkDialog(termsAndConditionsText)
        }
    }

    private val pastReviewInteraction = object : PastReviewInteraction {
        override fun onClick() {
            showPastReviews()
            reviewPurchasesListTracking.trackSeePastReviewsTapped()
        }
    }

    init {
        // The fetcher receives this instance at construction, before a presenter or router exists.
        reviewPurchasesListRepository.attachInteractor(this)
    }

    override fun setPresenter(presenter: ReviewPurchasesListView) {
        reviewPresenter = presenter as ReviewPurchasesListView
    }

    override fun setRouter(router: ReviewPurchasesListNavigatorView) {
        reviewRouter = router as ReviewPurchasesListNavigatorView
        // Computed here rather than in the constructor, so list rebuilds before setRouter see the
        // default false.
        triedAndTrueFTEnabled = ugcStoreHelper.isPartnerOrUs()
        // Fires once the review list has loaded and a review was written, to offer the next incomplete review
        val zipObservable = Observable.zip(
            responseReceivedSubject,
            writeReviewSubject,
            BiFunction<Boolean, Boolean, Boolean> { first, second -> first && second }
        )

        // zip pairs the nth emission of each subject, so an unmatched emission waits for its
        // partner. Both subjects only emit true, so each pair passes the check. Example: a list
        // load emits, later the user selects a review, and the pair opens incompleteReviews[0]
        // with rating 0, not pending, and dialog tracking on.
        zipObservable.subscribe(
            { isValid ->
                purchaseReviewsList?.also { dataModel ->
                    if (isValid && dataModel.incompleteReviews.isNotEmpty()) {
                        navigateToCreateReview(dataModel.incompleteReviews[0], false, 0, true, false)
                    }
                }
            },
            { throwable ->
                Logger.info(TAG, "Error zipping observables", ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, "Error zipping observables", throwable))
            }
        ).addTo(compositeDisposable)
    }

    override fun setReviewSubmitted(updateView: Boolean) {
        // With updateView false the deep-linked SKU is cleared, so the reload below shows the list
        // instead of reopening that review.
        if (!updateView) {
            // Clear the deep-linked sku
            reviewInput?.prsku = ""
        }
        // Dropping the cached list first means a refresh during the fetch goes to loadReviewList
        // rather than re-rendering stale data.
        purchaseReviewsList = null
        loadReviewList(true)
    }

    override fun onOpenReviewsRequested() {
        reviewPurchasesListTracking.trackAccountViewDisplayed()
    }

    internal fun addReviewsToPresenter(dataModels: List<PurchaseReviewDataModel>) {
        // Bricks are appended in list order, so the order of the list passed in is the order on
        // screen.
        dataModels.forEach { dataModel ->
            reviewPresenter?.addPurchaseReviewBrick(dataModel, reviewPurchasesInteraction)
        }
    }

    override fun onWriteReviewRequested() {
        hasNavigatedToCreateReviewScreen = false
    }

    internal fun showReviewsForSku(
        reviewPurchasesList: List<PurchaseReviewDataModel>,
        isCheckPastReviewDeepLinking: Boolean
    ) {
        // Matches each review's sku to the deep-linked prsku ignoring case. A null prsku matches
        // nothing. Every match triggers its own navigation, so duplicate SKUs navigate more than
        // once.
        Observable.fromIterable(reviewPurchasesList)
            .subscribeOn(subscribeOn)
            .filter { it.sku.equals(reviewInput?.prsku, true) }
            .observeOn(observeOn)
            .subscribe(
                { dataModel -> onSkuReviewFound(isCheckPastReviewDeepLinking, dataModel) },
                { throwable -> onSkuLookupError(throwable) }
            ).addTo(compositeDisposable)
    }

    /**
     * A lookup failure is only logged. A SKU with no match raises no error and simply navigates
     * nowhere.
     */
    private fun onSkuLookupError(throwable: Throwable) {
        Logger.info(TAG, "cant find review by SKU", ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, "cant find review by SKU", throwable))
    }

    internal open fun loadReviewList(isOpenReviewAvailable: Boolean) {
        // A missing input sends empty SKU and source strings. Success and failure are routed to
        // onReviewListLoaded and onReviewPurchasesFailed.
        reviewPurchasesListRepository.fetchPurchaseReviews(
            reviewInput?.prsku ?: "",
            reviewInput?.src ?: "",
            isOpenReviewAvailable
        ).subscribe(
            { purchaseReviewsListDataModel ->
                onReviewListLoaded(purchaseReviewsListDataModel)
            },
            { throwable ->
                onReviewPurchasesFailed(throwable)
            }
        ).addTo(compositeDisposable)
    }

    private fun onSkuReviewFound(isPastReviewVisible: Boolean, purchaseReviewDataModel: PurchaseReviewDataModel) {
        // The deep-link rating is parsed leniently: "4" gives 4, while a missing or non-numeric
        // value gives 0.
        val rating = reviewInput?.rating?.toIntOrNull() ?: 0
        // The past flag is stored for later taps, but this navigation itself always passes false
        // as the pending flag.
        this.isPastReviewVisible = isPastReviewVisible
        this.purchaseReviewDataModel = purchaseReviewDataModel
        navigateToCreateReview(purchaseReviewDataModel, false, rating, false, false)
    }

    private fun onReviewListLoaded(purchaseReviewsListDataModel: PurchaseReviewsListDataModel) {
        purchaseReviewsList = purchaseReviewsListDataModel
        // src is parsed as an int and accepted if its type is supported or equals the star source
        // value. A null or non-numeric src, such as "abc", gives false, so the list is rebuilt.
        val isSourceSupported =
            reviewInput?.src?.toIntOrNull()
                ?.let { source ->
                    ReviewSourceType.isSupported(ReviewSourceType.fromValue(source))
                            ||
                            source == ReviewSourceType.StarSource.value
                }
                ?: false

        // A supported source is treated as a deep link. Incomplete reviews are searched with the
        // past flag false and past complete reviews with it true. This branch neither draws the
        // list nor emits to the zip.
        if (isSourceSupported) {
            purchaseReviewsList?.apply {
                showReviewsForSku(incompleteReviews, false)
                showReviewsForSku(pastCompleteReviews, true)
            }
        } else {
            // The view is cleared and the empty state shown first, so the bricks added below build
            // the screen from scratch.
            reviewPresenter?.apply {
                clearView()
                showEmptyState()
            }

            if (triedAndTrueFTEnabled) {
                // Copied to a local so the null check and the call below use the same value.
                val customerData = this.customerData

                if (customerData == null) {
                    reviewPurchasesListRepository.fetchTriedAndTrueCustomerData()
                } else {
                    showTriedAndTrueCustomerData(customerData)
                }
            }

            // Re-renders whichever mode was active before the load.
            if (isPastReviewVisible) {
                showPastReviews()
            } else {
                showCustomerReviews()
            }
            // Both callbacks are cleared right after they run, so each queued action fires for one
            // load only.
            onReviewResponseAction?.invoke()
            onReviewResponseAction = null

            onLoadPastReviews?.invoke()
            onLoadPastReviews = null

            // Emitted last, after the view is rebuilt, so a paired selection navigates from a
            // fully drawn list.
            responseReceivedSubject.onNext(true)
        }
    }


    private fun onReviewPurchasesFailed(it: Throwable) {
        // The user sees a generic error and the cached list stays null, so a later refresh fetches
        // again.
        reviewRouter?.showUnexpectedError()
        Logger.info(TAG, "initReviewPurchasesData failed", ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, "initReviewPurchasesData failed", it))
    }

    internal fun showCustomerReviews() {
        // Brick order for upcoming reviews: sweepstakes for a standard brand, then community
        // guidelines, then a possible violation banner, then the incomplete reviews. With no
        // incomplete reviews a single no-reviews card is shown.
        purchaseReviewsList?.let { reviewList ->
            if (reviewList.incompleteReviews.isNotEmpty()) {
                if (ugcStoreHelper.isStandardBrand()) {
                    reviewPresenter?.addSweepstakesBrick(
                        emptyDataModel,
                        reviewsSweepsTakeInteraction
                    )
                }

                val communityGuidelinesText = CommunityGuidelinesWarText()
                reviewPresenter?.addCommunityGuidelinesBrick(
                    communityGuidelinesText,
                    CommunityGuidelinesCallback(this, communityGuidelinesText)
                )

                // Counts incomplete reviews that are both tried-and-true and expired.
                val tnTList = reviewList.incompleteReviews.filter { el -> el.isTriedAndTrue && el.isExpired }

                val voilatingReviewsCount = tnTList.size

                if (ugcStoreHelper.isPartnerOrUs()) {
                    with(triedAndTruePreferencesStore) {
                        when {
                            // Several violations show the alert but leave the stored banner keys
                            // untouched.
                            voilatingReviewsCount > 1 -> {
                                reviewPresenter?.addTriedAndTrueViolationBannerBrick(ViolationAlertBanner())
                            }
                            // Exactly one violation shows the alert and records that the alert was
                            // shown with success off.
                            voilatingReviewsCount == 1 -> {
                                reviewPresenter?.addTriedAndTrueViolationBannerBrick(ViolationAlertBanner())
                                putBoolean("triedAndTrueViolationAlertBanner", true)
                                putBoolean("triedAndTrueViolationSuccessBanner", false)
                            }
                            // Zero violations after a recorded alert shows the success banner
                            // once. Example: last visit had one violation, which set the alert
                            // key; now zero, with success not enabled, flips the keys and shows
                            // success. Because the alert key becomes false, this branch cannot
                            // fire again until one violation sets it.
                            voilatingReviewsCount == 0 && getBoolean("triedAndTrueViolationAlertBanner", false) && !isTriedAndTrueViolationSuccessBannerEnabled() -> {
                                putBoolean("triedAndTrueViolationAlertBanner", false)
                                putBoolean("triedAndTrueViolationSuccessBanner", true)
                                reviewPresenter?.addTriedAndTrueViolationBannerBrick(ViolationSuccessBanner())
                            }
                        }
                    }
                }

                // Rendering upcoming reviews always leaves past-reviews mode.
                isPastReviewVisible = false
                purchaseReviewsList?.apply {
                    addReviewsToPresenter(incompleteReviews)
                }
            } else {
                // add "no upcoming reviews" card
                reviewPresenter?.addNoReviewsBrick(emptyDataModel, noReviewListInteraction)
            }
        }

        // Past pending and past complete are counted together: 2 complete plus 1 pending shows 3.
        // A null list gives 0 and no brick.
        val pastCompleteCount = purchaseReviewsList?.pastCompleteReviews?.size ?: 0
        val pastPendingCount = purchaseReviewsList?.pastPendingReviews?.size ?: 0
        val pastReviewCount = pastCompleteCount.plus(pastPendingCount)
        if (pastReviewCount > 0) {
            reviewPresenter?.addPastCompleteReviewBrick(
                PastReviewDataModel(pastReviewCount, UgcStringResources.ugc_see_past_reviews),
                pastReviewInteraction
            )
        }
    }

    override fun isCommunityGuidelinesShown() = hasNavigatedToCreateReviewScreen

    override fun onLinkSelected(name: String, location: String) {
        // The new name and location go to the list and to each incomplete review, so later write
        // flows use them.
        purchaseReviewsList?.apply {
            reviewerName = name
            reviewerLocation = location
            incompleteReviews.forEach {
                it.reviewerName = name
                it.reviewerLocation = location
            }
        }

        userStatisticsDataModel?.apply {
            this.name = name
            this.location = location
            // notifyChange lets views bound to the statistics model refresh, when such a model is
            // held.
            notifyChange()
        }
    }

    override fun showTriedAndTrueCustomerData(
        customerData: WFTriedAndTrueCustomerData
    ) {
        // Non-tried-and-true customers get no brick and leave any cached data unchanged.
        if (customerData.isCustomerTriedAndTrue) {
            // A customer not in violation clears the success banner key, so that banner is not
            // shown again.
            if (!customerData.inViolationOfReviewAgreement
                && triedAndTruePreferencesStore.isTriedAndTrueViolationSuccessBannerEnabled()) {
                triedAndTruePreferencesStore.putBoolean(
                    "triedAndTrueViolationSuccessBanner",
                    false
                )
            }
            this.customerData = customerData
            reviewPresenter?.addTriedAndTrueBrick(triedAndTrueAdInteraction, customerData.isTermsAndConditionsAccepted)
        }
    }

    override fun onReviewStatClick() {
        reviewPurchasesListTracking.trackSeePastReviewsUpperTapped()
        showPastReviews()
    }

    override fun onPurchaseReviewSelected(purchaseReview: PurchaseReviewDataModel, isPastReview: Boolean) {
        // The arguments are ignored; the call only supplies the selection half of the zip.
        writeReviewSubject.onNext(true)
    }

    override fun onWriteAnotherReviewRequested() {
        // Reloads with open review availability false, unlike setReviewSubmitted and refresh,
        // which pass true.
        purchaseReviewsList = null
        loadReviewList(false)
    }

    /**
     * The router is cleared before disposal, so late callbacks skip navigation. The presenter
     * reference is kept.
     */
    override fun destroy() {
        reviewRouter = null
        reviewPurchasesListRepository.dispose()
        compositeDisposable.dispose()
    }

    internal fun showPastReviews() {
        // The flag is set before the view is cleared and rebuilt, with pending reviews added ahead
        // of completed ones.
        isPastReviewVisible = true

        reviewPresenter?.clearView()
        reviewPresenter?.setPastReviewsVisibility(isPastReviewVisible)

        purchaseReviewsList?.let { addReviewsToPresenter(it.pastPendingReviews) }
        purchaseReviewsList?.let { addReviewsToPresenter(it.pastCompleteReviews) }

        reviewPurchasesListTracking.trackPastReviewsDisplayed()
    }

    override fun onHelpfulCountClick() {
        // Does nothing until a list has loaded.
        purchaseReviewsList?.let {
            reviewRouter?.showOpenReviewList(it)
            reviewPurchasesListTracking.trackWriteAReviewTapped()
        }
    }

    internal fun navigateToCreateReview(
        purchaseReviewDataModel: PurchaseReviewDataModel,
        pastReviewVisible: Boolean,
        rating: Int,
        isSourceNextReviewDialog: Boolean,
        isReviewStarClicked: Boolean
    ) {
        // The write flow counts as opened even if the router is null and nothing is shown.
        hasNavigatedToCreateReviewScreen = true
        // The rating is written into the passed model itself, so the list holding that model sees
        // the change.
        this.purchaseReviewDataModel = purchaseReviewDataModel.also { it.rating = rating }
        reviewRouter?.showWriteReviewUgc(
            writeReviewUgcInput = WriteReviewUgcInput(
                purchaseReviewDataModel = purchaseReviewDataModel,
                writeReviewSource = reviewInput?.src?.takeIf { it.isNotEmpty() }?.toIntOrNull()?.let { ReviewSourceType.fromValue(it) } ?: ReviewSourceType.OtherSource,
                isReviewStarsClicked = isReviewStarClicked
            ),
            isPending = pastReviewVisible,
            requestCode = rating,
            reviewAction = ::onReviewAction,
            shouldTrackDialog = isSourceNextReviewDialog
        )
    }

    /**
     * NEW_SUBMISSION with more than one incomplete review points the input at the second one as a
     * link source, so the next load deep-links straight to it. Otherwise the input is cleared and
     * a generic success dialog is shown. With no list loaded, NEW_SUBMISSION does nothing.
     */
    open fun onReviewAction(reviewAction: ReviewAction) {
        when (reviewAction) {
            ReviewAction.NEW_SUBMISSION -> {
                purchaseReviewsList?.run {
                    if (incompleteReviews.size > 1) {
                        incompleteReviews[1].let {
                            reviewInput?.also { input ->
                                input.src = ReviewSourceType.LinkSource.value.toString()
                                input.prsku = it.sku
                            }
                            reviewRouter?.showPurchaseReviewSuccessDialog(it)
                        }
                    } else {
                        reviewInput?.also { input ->
                            input.src = ""
                            input.prsku = ""
                        }
                        reviewRouter?.showWriteReviewSuccessDialog()
                    }
                }
            }
            ReviewAction.EDIT,
            ReviewAction.AUTO_SUBMIT,
            ReviewAction.DELETE -> {
                onLoadPastReviews = {
                    showPastReviews()
                }
            }
        }
        // Set after every action, so the guidelines count as shown until onWriteReviewRequested
        // resets the flag.
        hasNavigatedToCreateReviewScreen = true
    }

    override fun onOkClicked() {
        // Only past-reviews mode is rebuilt into the upcoming view; the close tap is tracked
        // either way.
        if (isPastReviewVisible) {
            isPastReviewVisible = false
            reviewPresenter?.clearView()
            reviewPresenter?.showEmptyState()
            reviewPresenter?.setPastReviewsVisibility(isPastReviewVisible)
            showCustomerReviews()
            if (triedAndTrueFTEnabled) {
                val customerData = this.customerData

                if (customerData == null) {
                    reviewPurchasesListRepository.fetchTriedAndTrueCustomerData()
                } else {
                    showTriedAndTrueCustomerData(customerData)
                }
            }
        }
        reviewPurchasesListTracking.trackPastReviewsCloseTapped()
    }

    override fun onPageLoaded() {
        purchaseReviewsList?.let {
            // Whitespace-only values are normalised to empty strings before being passed to the
            // info-change screen.
            val reviewerName = if (it.reviewerName.isBlank()) "" else it.reviewerName
            val reviewerLocation = if (it.reviewerLocation.isBlank()) "" else it.reviewerLocation
            reviewPurchasesListTracking.trackChangeInfoTapped()
            reviewRouter?.showReviewerInfoChange(reviewerName, reviewerLocation)
        }
    }

    override fun onReviewsRefreshRequested() {
        // With no list it fetches. Otherwise onOkClicked re-renders, which changes the view only
        // in past-reviews mode.
        if (purchaseReviewsList == null) {
            loadReviewList(true)
        } else {
            onOkClicked()
        }
    }

    companion object {
        private const val TAG = "ReviewPurchasesListInteractor"
        /**
         * This is null when the class reports no package, and it is passed as-is to the error
         * mapper.
         */
        private val PACKAGE_NAME = ReviewPurchasesListInteractor::class.java.`package`?.name
    }
}
