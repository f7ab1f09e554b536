/*
 * Presenter for the reviews screen. It gives the view an adapter setup whose listener forwards
 * helpfulness taps to the interactor, passes updated list data back to the view, and wires the
 * interactor to itself and the router on attach. Detach and destroy pass teardown on to the
 * interactor.
 */
package d.a.g.f.purchasereviews.presenter

import android.content.res.Resources
import app.tracking.TrackingAction
import app.mvp.ScribePageViewPresenter
import app.featuretoggles.FeatureTogglesHelper
import app.tracking2.ScribeDependencies
import app.ugc.reviews.PurchaseReviewDataModel
import app.ugc.reviews.PurchaseReviewsListDataModel
import d.a.g.f.purchasereviews.ReviewActionListener
import io.reactivex.Scheduler

class ReviewsPresenterImpl(
        private val resources: Resources,
        private val interactor: ReviewsInteractor,
        private val featureTogglesHelper: FeatureTogglesHelper,
        private val reviewsDataModel: PurchaseReviewsListDataModel?,
        private val networkThreadScheduler:
        Scheduler,
        private val uiThreadScheduler: Scheduler,
        scribeEventHelper: ScribeDependencies) : ScribePageViewPresenter(
        networkThreadScheduler, uiThreadScheduler, featureTogglesHelper, scribeEventHelper), ReviewsPresenter {

    private var view: ReviewsView? = null
    private var isReviewListUpdated = false
    /**
     * Only helpfulness is overridden; link clicks fall back to the interface's empty default.
     */
    private val openReviewClicked = object : ReviewActionListener {
        override fun onHelpfulnessSelected(dataModel: PurchaseReviewDataModel, helpful: Boolean) {
            interactor.onHelpfulnessSelected(dataModel, helpful)
        }
    }

    /**
     * The view must be assigned before setPresenter, because that call at once runs
     * showOpenReviewAdapter, which does nothing while the view is null.
     */
    override fun attachView(view: ReviewsView, router: ReviewsRouter) {
        this.view = view
        interactor.setPresenter(this)
        interactor.setRouter(router)
    }

    override fun trackOpenReviewsClick() {
        // Writes the click location into the page-view event data held by the base presenter.
        scribePageViewEventData[TrackingAction.CLICK_LOCATION.toString()] = "OpenReviewsList"
    }

    override fun setReviewListUpdated(updated: Boolean) {
        isReviewListUpdated = updated
    }

    override fun detachView() {
        // Drops the view and lets the interactor release its router.
        view = null
        interactor.onViewDestroyed()
    }

    override fun showOpenReviewAdapter() {
        view?.attachOpenReviewAdapter(resources, true, openReviewClicked, reviewsDataModel)
    }

    override fun destroy() {
        // Disposes the interactor's subscriptions before the base class tears down.
        interactor.dispose()
        super.destroy()
    }

    override fun isReviewListUpdated() = isReviewListUpdated

    override fun updateReviewsDataModel(dataModel: PurchaseReviewsListDataModel) {
        view?.updateReviewsDataModel(dataModel)
    }
}
