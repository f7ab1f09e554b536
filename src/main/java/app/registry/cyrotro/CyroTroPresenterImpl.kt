/*
 * Turns data models into bricks for the view and keeps the view's lifecycle in step with the
 * interactor. attachView wires the router, shows loading, and then fetches only when the view is
 * empty. detachView drops the view and router and cancels the error subscription. destroy clears
 * the repository's pending work. Registering itself in init lets the interactor call back into it.
 */
package app.registry.cyrotro

import app.errorhandler.ErrorHandler
import registry.cyrotro.model.CyroTroDataModel
import com.eldaza.registry.network.logfilter.RegistryContextualInfo
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class CyroTroPresenterImpl(
    private val interactor: CyroTroInteractor,
    private val tracker: CyroTroTracker,
    private val errorHandler: ErrorHandler,
    private val viewModelFactory: CyroTroBricksBuilder,
    private var observeOn: Scheduler
) : CyroTroPresenter {

    private val compositeDisposable = CompositeDisposable()
    private var view: CyroTroView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun showCyroTroData(dataModel: CyroTroDataModel) {
        view?.showContentView()
        view?.updateUI(viewModelFactory.buildBricks(dataModel))
    }

    override fun attachView(view: CyroTroView, router: CyroTroRouter?) {
        this.view = view
        tracker.trackScreenView()
        interactor.setRouter(router)
        // Show loading state till data model has been fetched
        view.showLoadingView()
        // A recreated view that still holds its list skips the fetch and just shows its content.
        if (view.isEmpty()) {
            interactor.refreshData()
        } else {
            view.showContentView() // after recreate, set view visibility
        }
        // Only errors tagged with registry contextual info are handled, and only while the list is
        // empty. An error that arrives after content is shown leaves that content in place.
        compositeDisposable.add(errorHandler.errorTextStream
                .filter { errorTextData -> errorTextData.contextualData?.info is RegistryContextualInfo }
                .observeOn(observeOn)
                .subscribe { errorTextData ->
                    if (view.isEmpty()) {
                        view.showErrorScreen(errorTextData)
                    }
                })
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
        compositeDisposable.clear()
    }

    override fun destroy() {
        interactor.clearData()
    }

    override fun onRetry() {
        view?.clear()
        view?.showLoadingView()
        interactor.refreshData()
    }

    override fun updateDataWithoutScroll(dataModel: CyroTroDataModel) {
        view?.updateUIWithoutScroll(viewModelFactory.buildBricks(dataModel))
    }
}
