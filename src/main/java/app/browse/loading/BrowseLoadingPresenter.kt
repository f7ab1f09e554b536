package app.browse.loading

import app.dialog.data.ErrorTextData
import app.featuretoggles.FeatureTogglesHelper
import app.mvp.BackNavigable
import app.mvp.ScribePageViewPresenter
import app.mvp.ViperRouter
import app.tracking2.ScribeDependencies
import io.reactivex.Scheduler

/**
 * Relays between the loading view and the interactor.
 */
open class BrowseLoadingPresenter(
    private val interactor: BrowseLoadingPresenter2,
    featureTogglesHelper: FeatureTogglesHelper,
    subscribeOn: Scheduler,
    observeOn: Scheduler,
    scribeEventHelper: ScribeDependencies,
) : ScribePageViewPresenter(subscribeOn, observeOn, featureTogglesHelper, scribeEventHelper), BrowseLoadingView {
    override val deferPageViewTracking: Boolean = true

    private var view: BrowseLoadingBaseView? = null

    init {
        // Attaching in init guarantees the interactor has the presenter before attachRouter calls
        // showContent.
        interactor.attachPresenter(this)
    }

    override fun attachViewAndRouter(view: BackNavigable, router: ViperRouter) {
        this.view = view as BrowseLoadingBaseView
        // The view must be assigned first: attaching the router immediately calls showContent,
        // which goes to the view.
        interactor.attachRouter(router as BrowseLoadingEvents)
    }

    override fun destroy() {
        // Called before the view is cleared so the interactor's onInitialRequestFinished still
        // reaches it.
        interactor.onViewDestroyed()
        this.view = null
    }

    override fun getBrowseLoadingSpeedIndexMeasurement(): Long {
        val base = view ?: return 0L
        return base.browseLoadingSpeedIndexMeasurement
    }

    override fun onLoadingFinished() {
        interactor.onLoadingFinished()
    }

    override fun onInitialRequestFinished() {
        view?.onInitialRequestFinished()
    }

    override fun showErrorState(errorTextData: ErrorTextData) {
        view?.showErrorState(errorTextData)
    }

    override fun showContent() {
        // showContent shows the loading view, and hideLoading below shows no results.
        view?.showLoadingView()
    }

    override fun hideLoading() {
        view?.showNoResults()
    }
}
