/*
 * Turns data models from the interactor into bricks with brickGenerator and passes them to the
 * attached list view. While no view is attached, view calls are silently dropped. Construction
 * registers this presenter with the interactor. attachView sets the router, resumes the shared
 * countdown ticker and starts a load when the view is empty, and detachView undoes this. Sort and
 * filter menus wrap their models in view models whose listeners send taps back to the interactor.
 */
package app.obveza

import app.ids.ObveZaCountDown
import io.reactivex.Scheduler
import app.mvp.BackNavigable
import app.mvp.ScribePageViewPresenter
import app.mvp.ViperRouter
import app.featuretoggles.FeatureTogglesHelper
import app.resources6.StoreConfig
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel
import app.dalnero.view.DalneRoImageViewModel
import app.dalnero.view.DalneRoViewModel
import app.tracking2.ScribeDependencies
import app.ui.countdown.CountdownTicker
import app.databinding26.model.BaseDataModel

class ObveZaPresenterImpl(
    private val interactor: ObveZaInteractor,
    countdownInteractors: ObveZaCountDown,
    private val brickGenerator: ObveZaBrickFactory,
    private val storeFeatureProvider: StoreConfig,
    networkThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper),
    ObveZaView {
    /**
     * A single ticker is taken once and shared by every brick batch. It is resumed on attach,
     * stopped on detach and cleared on destroy.
     */
    private val countdownInteractor: CountdownTicker = countdownInteractors.countDownInteractor
    private var view: ObveZaListView? = null

    /**
     * Throws ClassCastException unless the interactor is ObveZaInteractorImpl; it must run
     * before any interactor call that reaches the presenter.
     */
    init {
        (interactor as ObveZaInteractorImpl).setPresenter(this)
        // Set at construction, so it is in place before any createBricks call.
        brickGenerator.interactor = interactor
    }

    override fun attachView(
        view: ObveZaListView?,
        router: ObveZaPresenterView?
    ) {
        // A null view throws; a null router is allowed.
        val listView = view as ObveZaListView
        val obveZaRouter = router as ObveZaPresenterView?
        this.view = listView
        interactor.setRouter(obveZaRouter)
        countdownInteractor.resume()
        // Only an empty view triggers a load, through onRetryClicked, which prefers fresh cached
        // cards. Re-attaching a populated view keeps its content.
        if (listView.isEmpty()) {
            interactor.onRetryClicked()
        }
    }

    override fun detachView() {
        // The interactor drops the router and clears the repository before the ticker stops and
        // the view reference is released.
        interactor.onViewDestroyed()
        countdownInteractor.stop()
        view = null
    }

    override fun showDataModels(dataModels: List<BaseDataModel>) {
        view?.let {
            // Replaces the view's content and then reports that the top item is loaded; addItems
            // appends instead.
            it.updateView(brickGenerator.createBricks(dataModels, countdownInteractor))
            it.topmostViewLoaded()
        }
    }

    override fun destroy() {
        // The ticker is cleared before the base class is destroyed.
        countdownInteractor.clear()
        super.destroy()
    }

    override fun addItems(dataModels: List<BaseDataModel>) {
        view?.addItems(brickGenerator.createBricks(dataModels, countdownInteractor))
    }

    override fun addPlaceHolders() {
        view?.addPlaceHolders()
    }

    override fun clearPlaceHolders() {
        view?.clearPlaceHolders()
    }

    override fun showSortMenu(dalneRoDataModel: DalneRoDataModel) {
        view?.addDalneRo(
            DalneRoViewModel(
                dalneRoDataModel,
                object : DalneRoViewModel.DalneRoListener {
                    override fun onLearnMore() {
                        interactor.onDalneRoClicked(dalneRoDataModel)
                    }
                },
                storeFeatureProvider
            )
        )
    }

    override fun showFilterMenu(dalneRoImageDataModel: DalneRoImageDataModel) {
        view?.addDalneRoImage(
            DalneRoImageViewModel(
                dalneRoImageDataModel,
                object : DalneRoImageViewModel.DalneRoImageListener {
                    override fun onPromoClicked() {
                        interactor.onDalneRoImageClicked(dalneRoImageDataModel)
                    }

                }
            )
        )
    }

    override fun hideLoading() {
        // Forwards the request; the interactor fetches the next page only if more pages remain and
        // no load is running.
        interactor.hideLoadingState()
    }
}
