/*
 * Presenter for the funded review modal. It builds the modal's view model once from the given
 * data, sends back presses to the view and sends dismissals to the interactor. It registers itself
 * with the interactor in init. attachView hands the router to the interactor and records
 * impressions, so impressions are tracked on every attach.
 */
package app.ugc.fundedreview

import android.content.res.Resources
import app.mvp.ScribePageViewPresenter
import app.featuretoggles.FeatureTogglesHelper
import app.tracking2.ScribeDependencies
import ugc.funded.model.FundedReviewDataModel
import ugc.funded.modal.FundedReviewModal
import io.reactivex.Scheduler

class FundedReviewPresenterImpl(
    private val resources: Resources,
    private val fundedData: FundedReviewDataModel?,
    featureTogglesHelper: FeatureTogglesHelper,
    subscribeOn: Scheduler,
    observeOn: Scheduler,
    scribeEventHelper: ScribeDependencies,
    private val interactor: FundedReviewInteractor
) : ScribePageViewPresenter(subscribeOn, observeOn, featureTogglesHelper, scribeEventHelper), FundedReviewPresenter {

    private var view: FundedReviewView? = null
    private var router: FundedReviewRouter? = null

    init {
        interactor.setPresenter(this)
    }

    /**
     * Built after the init block, with the interactor as its action handler, so the same instance
     * is returned before and after any attach.
     */
    private val fundedReviewViewModel =
        FundedReviewModal(fundedData, resources, interactor)

    override fun getViewModel(): FundedReviewModal {
        return fundedReviewViewModel
    }

    override fun onBackPressed() {
        // Skipped while no view is attached, for example after detachView.
        view?.handleBackPress()
    }

    override fun attachView(view: FundedReviewView, router: FundedReviewRouter) {
        this.view = view
        this.router = router
        interactor.setRouter(router)
        interactor.trackImpressions(fundedData)
    }

    override fun onDismiss() {
        interactor.onDismiss()
    }

    /**
     * Clears only this presenter's references; the interactor keeps its router until
     * onViewDestroyed.
     */
    override fun detachView() {
        view = null
        router = null
    }
}
