/*
 * A thin presenter between the browse loading view and the interactor. It registers itself with
 * the interactor in init, and attachView passes the router, so the interactor always has the
 * presenter first. Calls are forwarded in each direction; after detachView the view is null, so
 * view updates do nothing.
 */
package app.browse.loading

import app.dialog.data.DialogData
import app.featuretoggles.FeatureTogglesHelper
import app.mvp.ScribePageViewPresenter
import app.tracking2.ScribeDependencies
import io.reactivex.Scheduler

open class BrowseLoadingPresenter(
    private val interactor: BrowseLoadingPresenter2,
    featureTogglesHelper: FeatureTogglesHelper,
    subscribeOn: Scheduler,
    observeOn: Scheduler,
    scribeEventHelper: ScribeDependencies,
) : ScribePageViewPresenter(subscribeOn, observeOn, featureTogglesHelper, scribeEventHelper), BrowseLoadingView {
    override var deferPageViewTracking = true

    private var view: BrowseLoadingBaseView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: BrowseLoadingBaseView, router: BrowseLoadingEvents) {
        this.view = view
        interactor.setRouter(router)
    }

    override fun detachView() {
        interactor.onViewDestroyed()
        this.view = null
    }

    override val browseLoadingSpeedIndexMeasurement: Long
        get() {
            // Reports 0 when no view is attached.
            val base = view ?: return 0L
            return base.browseLoadingSpeedIndexMeasurement
        }

    override fun onLoadingFinished() {
        interactor.onLoadingFinished()
    }

    override fun onInitialRequestFinished() {
        view?.onInitialRequestFinished()
    }

    override fun showErrorState(dialogData: DialogData) {
        view?.showErrorState(dialogData)
    }

    override fun showContent() {
        view?.showLoadingView()
    }

    override fun hideLoading() {
        // Shows the no-results view; the interactor calls this whenever a response cannot be
        // routed.
        view?.showNoResults()
    }
}
