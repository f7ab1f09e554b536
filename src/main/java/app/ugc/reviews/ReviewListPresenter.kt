/*
 * Turns a purchase-reviews list model into view models for the screen's open, past and pending
 * review sections, its impact stats and its reviewer statistics, and sets the ObservableInt
 * visibilities that the layout binds to. The init block builds every click listener once; most of
 * them send a tracking event through the tracker, cast to ReviewTrackingPresenter, and then
 * forward to the interactor. attachView stores the view and asks the interactor to reload; data
 * then comes back through setReviewsData, which picks the sections by redesign phase. The view is
 * nullable and cleared in detachView, so every view call is a safe call and is skipped while
 * detached. userStatisticsDataModel is shared by showReviewList, the reviewer-info link listener
 * and setReviewerInfo2.
 */
package app.ugc.reviews

import android.content.res.Resources
import android.view.View
import androidx.databinding.ObservableInt
import app.mvp.ScribePageViewPresenter
import app.ui.model.NavigationRowDataModel
import app.adbanner.AdBannerFactory
import app.deeplink2.reviews.ReviewsDeepLinkInput
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.locale.LocaleManagerImpl
import app.price.PriceFormatter
import app.resources6.StoreConfig
import app.tracking2.ScribeDependencies
import app.resources2.BrandCapabilities
import app.base.ugc.R
import app.resources2.ReviewAction
import app.resources2.TermsLinkBuilder
import app.ugc.fundedreview.FundedReviewHelpers
import app.resources2.ReviewPurchasesFactory.RedesignPhase
import ugc.review.prompt.HelpfulVotesStatsModel
import ugc.review.prompt.ImpactStatsViewModel
import ugc.review.prompt.ReviewPurchasesViewModel
import ugc.review.prompt.ReviewStatDataModel
import ugc.review.prompt.StartShoppingButtonViewModel
import ugc.review.prompt.StartShoppingInteraction
import ugc.review.prompt.ToggleListener
import ugc.review.prompt.TriedAndTrueAdDataModel
import ugc.review.prompt.ReviewPurchasesUserStatisticsDataModel as UserStatisticsDataModel
import app.ugc.purchasereview.sweepstakes.SweepstakesHeaderBrick
import app.ugc.purchasereview.sweepstakes.SweepstakesListener
import ugc.review.container.OpenReviewContainer
import ugc.review.container.OpenReviewDataContainer
import ugc.review.container.PastReviewContainer
import ugc.review.container.PendingReviewContainer
import ugc.review.container.ReviewCardType
import app.review.pastcard.ReviewContainer
import app.review.pastcard.ReviewIncentiveViewModel
import d.a.g.f.purchasereviews.ReviewActionListener
import d.a.g.f.purchasereviews.ReviewSortOrder
import app.resources2.ReviewSourceType
import app.resources2.ClickableTextFormatter.Interaction as ClickableTextInteraction
import ugc.triedandtrue.violation.bannerui.ViolationBannerViewModel
import ugc.triedandtrue.violation.banner.ViolationAlertBanner
import ugc.triedandtrue.violation.banner.ViolationBannerDataModel
import dagger.Lazy
import io.reactivex.Scheduler

/**
 * Presenter for ReviewList
 */
class ReviewListPresenter(
        private val appResources: Resources,
        private val interactor: PurchaseReviewsView,
        private val tracker: PurchaseReviewsListener,
        private val storeFeatureProvider: StoreConfig,
        private val phaseInfo: Lazy<RedesignPhase>,
        private val priceFormatter: PriceFormatter,
        private val termsAndConditionsTextFactory: TermsLinkBuilder,
        private var reviewInput: ReviewsDeepLinkInput?,
        private val ugcStoreHelper: BrandCapabilities,
        localeManager: LocaleManager,
        featureTogglesHelper: FeatureTogglesHelper,
        subscribeOn: Scheduler, observeOn: Scheduler, scribeEventHelper: ScribeDependencies) :
        ScribePageViewPresenter(subscribeOn, observeOn, featureTogglesHelper, scribeEventHelper),
        PurchaseReviewsPresenter {
    //views
    private var view: PurchaseReviewsScreenView? = null

    //sort options
    private val mostHelpful: String
    /**
     * Like mostHelpful, this is read once in init from string resources and passed as the sort
     * label on the past-reviews container.
     */
    private val mostRecent: String

    //visibilities/states for views
    override val triedAndTrueVisibility = ObservableInt(View.GONE)
    /**
     * Each visibility starts as GONE and changes only when the methods below call set, which the
     * bound layout observes.
     */
    override val openReviewsContainerVisibility = ObservableInt(View.GONE)
    override val pastReviewContainerVisibility = ObservableInt(View.GONE)
    override val noPurchasesContainerVisibility = ObservableInt(View.GONE)
    override val triedAndTrueViolationBannerVisibility = ObservableInt(View.GONE)
    override val userStatsPhase1Visibility = ObservableInt(View.GONE)
    override val pendingReviewContainerVisibility = ObservableInt(View.GONE)
    /**
     * Plain Ints, computed once in init, so they never change after construction.
     */
    override val sweepstakesVisibility: Int
    override val communityGuidelinesVisibility: Int

    //view models
    override val sweepstakesViewModel: SweepstakesHeaderBrick
    override val communityGuidelinesViewModel: CommunityGuidelineItem

    //interactions
    private val noPurchasesInteraction: StartShoppingInteraction
    private val onOpenReviewCardInteraction: ReviewActionListener
    private val onPastReviewCardInteraction: ReviewActionListener
    private val reviewImpactStatsInteraction: ImpactStatsViewModel.ImpactStatsInteraction
    private val triedAndTrueInteraction: ToggleListener
    private val openReviewInteraction: ReviewIncentiveViewModel.IncentiveInteraction
    /**
     * Built in init around a new ViolationAlertBanner; setSortType builds its own banner view
     * model from the data it receives.
     */
    private val triedAndTrueViolationViewModel: ViolationBannerViewModel

    //client reviews bricks
    private var userStatisticsDataModel: UserStatisticsDataModel? = null
    /**
     * Reads userStatisticsDataModel when the link is clicked, not when the listener is created, so
     * it sees the latest name and location.
     */
    private val reviewerInfoSpanInteraction: ClickableTextInteraction

    //see more interaction
    private val seeMoreInteraction: ReviewContainer.ReviewContainerInteraction

    init {
        // Registers this presenter with the interactor before anything else in init, including the
        // listeners below.
        interactor.setPresenter(this)
        mostHelpful = appResources.getString(
                R.string.ugc_sort_by_settings_most_helpful)
        mostRecent = appResources.getString(
                R.string.ugc_sort_by_settings_most_recent)
        // The sweepstakes header is shown only when the brand helper reports a standard brand.
        sweepstakesVisibility = if (ugcStoreHelper.isStandardBrand()) View.VISIBLE else View.GONE
        sweepstakesViewModel = SweepstakesHeaderBrick(NavigationRowDataModel(), appResources,
                object : SweepstakesListener {
                    // Every tracker cast in these listeners needs the injected tracker to be a
                    // ReviewTrackingPresenter; any other type throws ClassCastException when the
                    // listener fires. Here the tap is tracked, then interactor.showError is
                    // called.
                    override fun onSweepstakesClick() {
                        (tracker as ReviewTrackingPresenter).trackSweepstakesTermsTap()
                        interactor.showError()
                    }
                })
        // VISIBLE only for the ELDAZA_COM store; the cast needs localeManager to be a
        // LocaleManagerImpl and throws during construction otherwise.
        communityGuidelinesVisibility =
            if ((localeManager as LocaleManagerImpl).isStore(LocaleManager.Store.ELDAZA_COM)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        triedAndTrueViolationViewModel = ViolationBannerViewModel(ViolationAlertBanner(),
                appResources)


        reviewerInfoSpanInteraction = object : ClickableTextInteraction {
            override fun onLinkClicked() {
                // Before showReviewList has stored a stats model, both values fall back to empty
                // strings.
                val reviewerName = userStatisticsDataModel?.name ?: ""
                val reviewerLocation = userStatisticsDataModel?.location ?: ""
                interactor.showLink(reviewerName, reviewerLocation)
                (tracker as ReviewTrackingPresenter).trackChangeInfoTap()
            }
        }

        triedAndTrueInteraction = object : ToggleListener {
            override fun onToggled(checked: Boolean) {
                // The terms event is sent only when the toggle reports unchecked; onRetry runs in
                // both cases.
                if (!checked) {
                    (tracker as ReviewTrackingPresenter).sendTrackingEvent("ACCOUNT_MEMBERSHIP_TRIEDANDTRUE_TERMS")
                }
                interactor.onRetry()
            }
        }
        // Both impact-stat view models built in showReviewList share this listener, so a click on
        // either routes here: the review-stat click calls dismissDialog and the helpful-count
        // click calls onStart.
        reviewImpactStatsInteraction = object : ImpactStatsViewModel.ImpactStatsInteraction {
            override fun onReviewStatClick() {
                (tracker as ReviewTrackingPresenter).sendTrackingEvent("WAR_WRITEAREVIEW")
                interactor.dismissDialog()
            }

            override fun onHelpfulCountClick() {
                (tracker as ReviewTrackingPresenter).sendTrackingEvent(
                        "WAR_SEEPASTREVIEWS_UPPER")
                interactor.onStart()
            }
        }
        noPurchasesInteraction = object : StartShoppingInteraction {
            override fun onStartShoppingClick() {
                (tracker as ReviewTrackingPresenter).sendTrackingEvent("WAR_STARTSHOPPING")
                interactor.hideProgress()
            }
        }
        // Shared by the open, past and pending containers; the card type passed back picks the
        // event and the interactor call, and any other type is ignored.
        seeMoreInteraction = object : ReviewContainer.ReviewContainerInteraction {
            override fun onSeeMoreClicked(reviewType: ReviewCardType) {
                when (reviewType) {
                    ReviewCardType.PAST_REVIEW -> {
                        (tracker as ReviewTrackingPresenter).sendTrackingEvent(
                                "WAR_SEEPASTREVIEWS")
                        interactor.onStart()
                    }
                    ReviewCardType.OPEN_REVIEW -> {
                        (tracker as ReviewTrackingPresenter).sendTrackingEvent(
                                "WAR_SEEMOREPURCHASES")
                        interactor.dismissDialog()
                    }
                    ReviewCardType.PENDING_REVIEW -> {
                        (tracker as ReviewTrackingPresenter).sendTrackingEvent(
                                "WAR_SEEPENDINGREVIEWS")
                        interactor.showEmptyState()
                    }
                    else -> {
                    }
                }
            }

            override fun onSortByClicked() {
                // Opens the sort sheet only while a view is attached.
                view?.showSortBottomSheet()
            }
        }

        onOpenReviewCardInteraction = object : ReviewActionListener {
            override fun onHelpfulnessSelected(dataModel: PurchaseReviewDataModel, voted: Boolean) {
                // A vote sends an event built from rating and sku, for example rating 4 and sku
                // "A1" give WAR_PRODUCTREVIEWRATING_CLICK_4_A1; no vote sends the card-click
                // event. Both cases then forward the flag to onReviewVoted.
                if (voted) {
                    (tracker as ReviewTrackingPresenter).sendTrackingEvent(
                            "WAR_PRODUCTREVIEWRATING_CLICK_" + dataModel.rating + "_" + dataModel.sku)
                } else {
                    (tracker as ReviewTrackingPresenter).sendTrackingEvent(
                            "WAR_PRODUCTREVIEWCARD_CLICK_" + dataModel.sku)
                }
                interactor.onReviewVoted(dataModel, voted)
            }
        }
        onPastReviewCardInteraction = object : ReviewActionListener {
            // For past-review cards the voted flag is not checked: every selection is tracked as a
            // card click and opens the review through onReviewClicked.
            override fun onHelpfulnessSelected(dataModel: PurchaseReviewDataModel, voted: Boolean) {
                (tracker as ReviewTrackingPresenter).sendTrackingEvent(
                        "WAR_PRODUCTREVIEWCARD_CLICK_" + dataModel.sku)
                interactor.onReviewClicked(dataModel)
            }

            override fun onLinkClicked(dataModel: PurchaseReviewDataModel, text: String) {
                // The link is told apart by comparing its displayed text with the two CTA string
                // resources; text that matches neither sends nothing and calls nothing.
                if (text == appResources.getString(
                                R.string.ugc_review_container_past_review_cta_add_photo)) {
                    (tracker as ReviewTrackingPresenter).sendTrackingEvent(
                            "PASTREVIEWS_ADDPHOTO_" + dataModel.sku)
                    interactor.onReviewVoted(dataModel, false)
                } else if (text == appResources.getString(
                                R.string.ugc_review_container_past_review_cta_provide_update)) {
                    (tracker as ReviewTrackingPresenter).sendTrackingEvent(
                            "PASTREVIEWS_UPDATECOMMENT_" + dataModel.sku)
                    interactor.onReviewVoted(dataModel, false)
                }
            }
        }
        openReviewInteraction = object : ReviewIncentiveViewModel.IncentiveInteraction {
            override fun onIncentiveSelected(urlTitle: String, urlLink: String) {
                // Incentive and terms clicks are forwarded without any tracking event.
                interactor.trackEvent(urlTitle, urlLink)
            }

            override fun onTermsClicked(termsAndConditionsText: CharSequence) {
                interactor.showMessage(termsAndConditionsText)
            }
        }

        // let keeps one CommunityGuidelinesWarText instance, which supplies both the item's
        // content and, at click time, the link and page title.
        communityGuidelinesViewModel = CommunityGuidelinesWarText().let {
            CommunityGuidelineItem(it, object : ClickableTextInteraction {
                override fun onLinkClicked() {
                    (tracker as ReviewTrackingPresenter).sendTrackingEvent(
                            "UGC_COMMUNITYGUIDELINES")
                    val link = it.communityGuidelinesLink
                    val title = appResources.getString(it.pageTitle)
                    interactor.setReviewerInfo(link, title)
                }
            }, appResources)
        }
    }

    /**
     * Order: store the view, hand the router to the interactor, handle back navigation if the view
     * reports it, then reload data.
     */
    override fun attachView(view: PurchaseReviewsScreenView, viewRouter: PurchaseReviewsViewModel?) {
        this.view = view
        interactor.setRouter(viewRouter)
        if (view.isNavigatingBack) {
            interactor.onBackNavigation()
        }
        interactor.reloadData()
    }

    fun showReviewList(reviewList: PurchaseReviewsListDataModel) {
        val incompleteReviews = reviewList.incompleteReviews
        val completeReviews = reviewList.pastCompleteReviews
        val pendingReviews = reviewList.pastPendingReviews
        // With no incomplete, complete or pending reviews, only the no-purchases state is shown;
        // the stats below are still built, all with zero counts.
        if (incompleteReviews.isEmpty() && completeReviews.isEmpty() &&
                pendingReviews.isEmpty()) {
            noPurchasesContainerVisibility.set(View.VISIBLE)
            view?.showNoReviewPurchases(StartShoppingButtonViewModel(NavigationRowDataModel(),
                    appResources, noPurchasesInteraction))
        } else {
            //guard against empty set, and populate view with first 3 reviews of card
            if (incompleteReviews.isNotEmpty()) {
                // At most REVIEWS_TO_SHOW cards are passed, along with the full size as the count;
                // for example, 5 incomplete reviews give 3 cards and a count of 5.
                openReviewsContainerVisibility.set(View.VISIBLE)
                val openReviewDataContainer = OpenReviewDataContainer(priceFormatter,
                        openReviewInteraction)
                val openReviewContainer = ReviewContainer(
                        OpenReviewContainer(incompleteReviews.take(REVIEWS_TO_SHOW),
                                incompleteReviews.size, openReviewDataContainer,
                                onOpenReviewCardInteraction,
                                termsAndConditionsTextFactory, true), appResources,
                        seeMoreInteraction, DEFAULT_SRC)
                view?.showOpenReviewsContainer(openReviewContainer)
            } else {
                // If only pending reviews exist, the open container is hidden here and
                // showPastReviews hides the past container.
                openReviewsContainerVisibility.set(View.GONE)
            }

            // Complete reviews are shown in the order received, labelled with the most-recent sort
            // text.
            showPastReviews(completeReviews, mostRecent)
        }
        userStatsPhase1Visibility.set(View.VISIBLE)
        // Past counts include pending reviews; for example, 2 incomplete, 3 complete and 1 pending
        // give totalPast 4, a review-stat total of 6 and false for the empty flag.
        val totalPast = reviewList.pastCompleteReviews.size + reviewList.pastPendingReviews.size
        val helpfulVotesStats = HelpfulVotesStatsModel(reviewList.votedReviewCount,
                totalPast, false)
        val reviewStats = ReviewStatDataModel(totalPast,
                reviewList.incompleteReviews.size + totalPast,
                reviewList.incompleteReviews.isEmpty())
        val reviewStatsViewModel = ImpactStatsViewModel(reviewStats, appResources,
                reviewImpactStatsInteraction)
        val helpfulVotesViewModel = ImpactStatsViewModel(helpfulVotesStats, appResources,
                reviewImpactStatsInteraction)
        view?.showImpactStats(Pair(reviewStatsViewModel, helpfulVotesViewModel))
        val totalReviews = reviewList.pastCompleteReviews.size + reviewList.pastPendingReviews.size
        var helpfulVotes: Int = 0
        var photos: Int = 0
        // Helpful votes and photo counts are summed over complete reviews only, so pending reviews
        // add nothing; votes 2 and 5 with photos 1 and 0 give 7 and 1.
        for (info in reviewList.pastCompleteReviews) {
            helpfulVotes += info.helpfulVote
            photos += info.reviewPhotos.size
        }
        val statisticsDataModel = UserStatisticsDataModel(reviewList.reviewerName,
                reviewList.reviewerLocation, totalReviews, helpfulVotes, photos)
        // Kept so the reviewer-info link and setReviewerInfo2 can read and update the same model
        // later.
        userStatisticsDataModel = statisticsDataModel
        view?.showReviewsStats(ReviewPurchasesViewModel(statisticsDataModel,
                appResources, reviewerInfoSpanInteraction))
    }

    override fun setLoading(visible: Boolean) {
        // The loading flag drives triedAndTrueVisibility.
        triedAndTrueVisibility.set(if (visible) View.VISIBLE else View.GONE)
    }

    override fun setStatus(reviewAction: ReviewAction) {
        // When the interactor has no reviews model, nothing happens for any action.
        val reviewsModel = interactor.reviewsModel
        if (reviewsModel != null) {
            val incompleteReviews = reviewsModel.incompleteReviews
            when (reviewAction) {
                ReviewAction.DELETE -> {
                    // After a delete, refreshing is turned on only if incomplete reviews remain,
                    // then the view handles back press.
                    interactor.setRefreshing(incompleteReviews.isNotEmpty())
                    view?.handleBackPress()
                }
                // With zero or one incomplete review, the deep-link input's prsku and src are
                // reset to the defaults and onBackPressed is called; otherwise the second
                // incomplete review becomes the target. The size check guards the index-1 read.
                ReviewAction.AUTO_SUBMIT, ReviewAction.NEW_SUBMISSION -> if (incompleteReviews.size <= 1) {
                    // Copied into a local val because a mutable property cannot be smart-cast to
                    // non-null; the writes still change the same input object.
                    val reviewInput = this.reviewInput
                    if (reviewInput != null) {
                        reviewInput.prsku = DEFAULT_PRSKU
                        reviewInput.src = DEFAULT_SRC
                    }
                    interactor.onBackPressed()
                } else {
                    // With at least two entries, index 1 is safe; its sku and the LinkSource value
                    // go into the input before onReviewDeleted is called with it.
                    val nextReview = incompleteReviews[1]
                    val reviewInput = this.reviewInput
                    if (reviewInput != null) {
                        reviewInput.prsku = nextReview.sku
                        reviewInput.src = ReviewSourceType.LinkSource.value.toString()
                    }
                    interactor.onReviewDeleted(nextReview)
                }
                else -> {
                }
            }
        }
    }

    override fun setFilter(sortBySetting: ReviewSortOrder) {
        // A missing model gives an empty list, so the past container is hidden below.
        val reviews = interactor.reviewsModel?.let {
            FundedReviewHelpers.sortByPreference(it, sortBySetting)
        }
                ?: emptyList()
        (tracker as ReviewTrackingPresenter).trackSortSelection(sortBySetting)
        // Every order is tracked, but only MOST_RECENT and MOST_HELPFUL redraw the past reviews,
        // each with its own label.
        when (sortBySetting) {
            ReviewSortOrder.MOST_RECENT -> showPastReviews(
                    reviews, mostRecent)
            ReviewSortOrder.MOST_HELPFUL -> showPastReviews(
                    reviews, mostHelpful)
            else -> {
            }
        }
    }

    fun showPastReviews(reviews: List<PurchaseReviewDataModel>, sortBySetting: String) {
        // An empty list only hides the container and makes no view call; otherwise the first three
        // reviews are shown with the full size as the count.
        if (reviews.isNotEmpty()) {
            // past reviews
            pastReviewContainerVisibility.set(View.VISIBLE)
            val pastViewContainer = ReviewContainer(
                    PastReviewContainer(
                            reviews.take(REVIEWS_TO_SHOW),
                            reviews.size, onPastReviewCardInteraction),
                    appResources, seeMoreInteraction,
                    sortBySetting)
            view?.showPastReviewsContainer(pastViewContainer)
        } else {
            pastReviewContainerVisibility.set(View.GONE)
        }
    }

    override fun detachView() {
        // The view is cleared before the interactor is told, so any callback that arrives
        // afterwards skips all view calls.
        view = null
        interactor.onViewDestroyed()
    }

    override fun setReviewsData(reviewsList: PurchaseReviewsListDataModel) {
        // PHASE_3 adds the pending container before the rest of the list; PHASE_2 shows only the
        // list; any other phase shows no sections, but topmostViewLoaded is still called.
        if (phaseInfo.get() == RedesignPhase.PHASE_3) {
            // attempt to show pending reviews
            val pendingForReview = reviewsList.pastPendingReviews
            if (pendingForReview.isNotEmpty()) {
                pendingReviewContainerVisibility.set(View.VISIBLE)
                // The pending container gets no cards, only the pending count, and a null
                // listener, so it renders a summary with the see-more action.
                val pendingContainer = ReviewContainer(
                        PendingReviewContainer(emptyList(), pendingForReview.size,
                                null), appResources, seeMoreInteraction,
                        DEFAULT_SRC)
                view?.showPendingReviewsContainer(pendingContainer)
            } else {
                pendingReviewContainerVisibility.set(View.GONE)
            }
            showReviewList(reviewsList)
        } else if (phaseInfo.get() == RedesignPhase.PHASE_2) {
            showReviewList(reviewsList)
        }
        view?.topmostViewLoaded()
    }

    /**
     * Selecting a review forwards it as not voted.
     */
    override fun onReviewSelected(currentReview: PurchaseReviewDataModel) {
        interactor.onReviewVoted(currentReview, false)
    }

    override fun setSortType(dataModel: ViolationBannerDataModel) {
        // Each call shows the violation banner with a new view model built from the data given.
        triedAndTrueViolationBannerVisibility.set(View.VISIBLE)
        view?.showTriedAndTrueViolation(ViolationBannerViewModel(dataModel,
                appResources))
    }

    override fun setPrivacy(showError: Boolean) {
        val triedAndTrueModel = TriedAndTrueAdDataModel(showError, appResources,
                storeFeatureProvider.isStoreFeatureEnabled())
        // showImageOnCard picks the titled banner with the card drawable or the plain banner
        // without an image; both click lambdas read isTermsAccepted when clicked and pass it to
        // the toggle listener.
        val termsOnTryAndTrue =
                (if (triedAndTrueModel.showImageOnCard)
                    AdBannerFactory.createTitledAdBanner(
                            R.drawable.ugc_tried_and_true_card_review_purchases,
                            triedAndTrueModel.getFreeStuffLabel(),
                            triedAndTrueModel.getTermsButtonText(),
                            { triedAndTrueInteraction.onToggled(triedAndTrueModel.isTermsAccepted) })
                else {
                    AdBannerFactory.createAdBanner(null, triedAndTrueModel.getFreeStuffLabel(),
                            triedAndTrueModel.getTermsButtonText(),
                            { triedAndTrueInteraction.onToggled(triedAndTrueModel.isTermsAccepted) })
                })
        view?.showTriedAndTrueAd(termsOnTryAndTrue)
    }

    override fun setReviewerInfo2(name: String, location: String) {
        val userStatisticsDataModel = this.userStatisticsDataModel
        // Before showReviewList has stored a model, the new name and location are dropped;
        // otherwise the model is updated in place and notifyChange is called so views bound to it
        // can refresh.
        if (userStatisticsDataModel != null) {
            userStatisticsDataModel.name = name
            userStatisticsDataModel.location = location
            userStatisticsDataModel.notifyChange()
        }
    }

    companion object {
        /**
         * Caps the number of cards in the open and past containers; their counts still use the
         * full list sizes.
         */
        private const val REVIEWS_TO_SHOW = 3
        private const val DEFAULT_PRSKU = ""
        private const val DEFAULT_SRC = ""
    }
}
