/*
 * Drives the past-reviews screen: it holds the loaded review list model, renders completed reviews
 * (plus pending ones in redesign phase 2) through the display, and keeps a sort control whose
 * label follows the chosen order. attachView must come first, since it hands the presenter and
 * router to the interactor and then either starts a load or re-renders a model already held.
 * Responses arrive through handleResponse, which renders, or showResponse, which only stores. The
 * review picked with onReviewSelected is the one onReviewAction later moves or removes, and the
 * resulting list replaces the cache that showPastReviews reuses.
 */
package app.reviews.pastreviews

import android.content.res.Resources
import app.mvp.ScribePageViewPresenter
import app.textcomponent.style.ActionTextStyle
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.featuretoggles.FeatureTogglesHelper
import app.tracking2.ScribeDependencies
import app.core.ugc.R
import app.resources2.ReviewAction
import app.ugc.fundedreview.FundedReviewHelpers
import app.resources2.ReviewPurchasesFactory.RedesignPhase
import app.ugc.reviews.PurchaseReviewDataModel
import app.ugc.reviews.PurchaseReviewsListDataModel
import ugc.review.container.ReviewCardType
import d.a.g.f.purchasereviews.ReviewSortOrder
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import io.reactivex.Scheduler

class PastReviewsPresenter2(
    resources: Resources,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val phaseInfo: RedesignPhase,
    private val interactor: PastReviewsView,
    subscribeOn: Scheduler,
    observeOn: Scheduler,
    scribeEventHelper: ScribeDependencies,
) : ScribePageViewPresenter(subscribeOn, observeOn, featureTogglesHelper, scribeEventHelper), PastReviewsPresenter {
    /**
     * Only written by setLoading and read back by hasReviews; nothing else in this class looks at
     * it.
     */
    private var reviewsUpdated: Boolean = false
    private var view: PastReviewsDisplay? = null
    private var router: PastReviewsRouter? = null
    private var clickedReview: PurchaseReviewDataModel? = null
    /**
     * Null until showResponse or handleResponse stores a model; attachView takes null as the
     * signal to load rather than render.
     */
    private var customerReviews: PurchaseReviewsListDataModel? = null
    /**
     * Resolved once at construction as the sort label and the setting text joined by one space,
     * i.e. "<label> <setting>"; the helpful variant below is built the same way.
     */
    private val sortByMostRecent: String =
        (resources.getString(R.string.ugc_sort_by_label) + ' ' +
                resources.getString(R.string.ugc_sort_by_settings_most_recent))
    private val sortByMostHelpful: String =
        (resources.getString(R.string.ugc_sort_by_label) + ' ' +
                resources.getString(R.string.ugc_sort_by_settings_most_helpful))
    /**
     * The sort control last built by showPastReviews, kept so onSortBySelected can relabel it;
     * null before the first render.
     */
    private var actionTextViewModel: ActionTextViewModel? = null
    /**
     * The list currently on screen; showPastReviews fills it only while empty, and onReviewAction
     * replaces it wholesale.
     */
    private var reviews: MutableList<PurchaseReviewDataModel> = mutableListOf()

    override fun attachView(baseView: PastReviewsDisplay, router: PastReviewsRouter) {
        this.view = baseView
        this.router = router

        with(interactor) {
            setPresenter(this@PastReviewsPresenter2)
            setRouter(router)
            if(customerReviews == null) {
                loadPastReviews()
            }
            else{
                showPastReviews()
            }
            onBackNavigation()
        }
    }

    override fun setLoading(loading: Boolean) {
        reviewsUpdated = loading
    }

    override fun hasReviews():Boolean {
        return reviewsUpdated
    }

    override fun showResponse(responseModel: PurchaseReviewsListDataModel) {
        customerReviews = responseModel
    }

    override fun handleResponse(dataModel: PurchaseReviewsListDataModel) {
        customerReviews = dataModel
        showPastReviews()
    }

    override fun onSortBySelected(sortBySetting: ReviewSortOrder) {
        val purchaseReviewsListDataModel = customerReviews
        // Without a stored model nothing is re-sorted or pushed to the view, but the label below
        // still changes. The list sent is the completed reviews in the chosen order followed by
        // all pending reviews, whatever the redesign phase, and the cached reviews field is not
        // updated.
        purchaseReviewsListDataModel?.let {
            val mutableList = FundedReviewHelpers.sortByPreference(it, sortBySetting)
            val sortedReviews: MutableList<PurchaseReviewDataModel> = mutableListOf()
            sortedReviews.addAll(mutableList)
            sortedReviews.addAll(purchaseReviewsListDataModel.pastPendingReviews)
            interactor.applySortBy(sortBySetting)
            view?.updateReviews(sortedReviews)
        }
        // Relabels the control only if showPastReviews has already built it.
        when (sortBySetting) {
            ReviewSortOrder.MOST_HELPFUL -> actionTextViewModel?.setText(sortByMostHelpful)
            ReviewSortOrder.MOST_RECENT -> actionTextViewModel?.setText(sortByMostRecent)
        }
    }

    fun showPastReviews() {
        // Only an empty cache is rebuilt, so a re-attach reuses the list, including changes made
        // by onReviewAction. Completed reviews are sorted with the most-recent preference and
        // written back into the model; pending reviews are appended only in PHASE_2.
        if (reviews.isEmpty()) {
            customerReviews?.let {
                it.pastCompleteReviews = FundedReviewHelpers.sortByPreference(it, ReviewSortOrder.MOST_RECENT)
                reviews.addAll(it.pastCompleteReviews)
                if (phaseInfo == RedesignPhase.PHASE_2) {
                    reviews.addAll(it.pastPendingReviews)
                }
            }
        }

        view?.showPastReviews(ReviewCardType.PAST_REVIEW, reviews, interactor)
        // A fresh control is built on every call and its label reset to most recent, whatever
        // order was chosen before.
        val refineSort =
            ActionTextViewModel(
                ActionTextStyle(
                    drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                    fontAttributes = FontAttributes(
                        ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                        ActionTextStyle.ActionTextFontStyle.BaseRegular
                    )
                )
            )
        refineSort.setText(sortByMostRecent)
        refineSort.setIconRes(R.drawable.ugc_domain_sort_icon)
        // A click invokes a PastReviewsRetryAction built around this presenter.
        val openSort = PastReviewsRetryAction(this)
        refineSort.setClickListener { openSort() }
        this.actionTextViewModel = refineSort
        view?.showSortBy(refineSort)
    }

    fun openSortBottomSheet() {
        view?.showSortBottomSheet()
    }

    override fun onReviewSelected(dataModel: PurchaseReviewDataModel) {
        clickedReview = dataModel
    }

    override fun onReviewAction(reviewAction: ReviewAction) {
        customerReviews?.let {
            clickedReview?.let { review ->
                val selectedReview = it.pastCompleteReviews.filter { selectReview -> selectReview.reviewId == review.reviewId }[0]
                // Pending reviews go first, then the remaining completed ones. Example: completed
                // [A, B, C], pending [P], EDIT on B gives pending [P, B], completed [A, C] and a
                // shown list [P, B, A, C]; any other action just drops B, showing [A, C].
                val reviewList:MutableList<PurchaseReviewDataModel> = mutableListOf()
                val pastCompleteReviews:MutableList<PurchaseReviewDataModel> = it.pastCompleteReviews.toMutableList()
                pastCompleteReviews.remove(selectedReview)
                // An edited or auto-submitted review moves from the completed list to the pending list
                if (reviewAction == ReviewAction.EDIT || reviewAction == ReviewAction.AUTO_SUBMIT){
                    // The flags change on the review object itself, which the model's pending list
                    // then holds.
                    selectedReview.isPastReview = false
                    selectedReview.isPendingReview = true
                    val pastPendingReviews: MutableList<PurchaseReviewDataModel> = it.pastPendingReviews.toMutableList()
                    pastPendingReviews.add(selectedReview)
                    it.pastPendingReviews = pastPendingReviews
                    reviewList.addAll(pastPendingReviews)
                }
                it.pastCompleteReviews = pastCompleteReviews
                reviewList.addAll(pastCompleteReviews)
                reviews = reviewList
                view?.updateReviews(reviewList)
            }
        }
    }

    override fun onViewCreated() {
        // Only delegates to the interactor; this presenter does no loading here.
        interactor.refreshPastReviews()
    }

    override fun detachView() {}
}
