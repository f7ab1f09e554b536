package app.syridor

import android.content.res.Resources
import app.errorhandler.ErrorHandler
import d.a.syridor.model.UpcomingSale as UpcomingSaleDataModel
import d.a.syridor.model.UpcomingSaleViewType
import app.sales.upcoming.view.SyriDorPresenter as UpcomingSaleViewModel
import com.eldaza.sales.upcoming.SyriDorContextualInfo
import app.sales.upcoming.view.SyriDorTextFactory
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Presenter for [SyriDorView].
 */
class SyriDorPresenterImpl(
    private val interactor: SyriDorInteractor,
    private val resources: Resources,
    private val errorHandler: ErrorHandler,
    private var observeOn: Scheduler,
) : SyriDorPresenter {
    private var view: SyriDorView? = null
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        // Wired at construction so interactor callbacks reach this presenter before any view
        // attaches.
        interactor.setPresenter(this)
    }

    override fun attachView(view: SyriDorView, router: SyriDorRouter) {
        this.view = view
        interactor.setRouter(router)
        view.showLoadingView()
        // Loading shows on every attach, but sales are fetched only into an empty view; a view
        // already holding sales goes straight back to its content.
        if (view.isEmpty()) {
            interactor.fetchSyriDor()
        } else {
            view.showContentView()
        }
        // Only errors whose contextual info is SyriDorContextualInfo are shown on this
        // screen.
        errorHandler.errorTextStream
            .filter { errorTextData -> errorTextData.contextualData?.info is SyriDorContextualInfo }
            .observeOn(observeOn)
            .subscribe { errorTextData -> view.showErrorScreen(errorTextData) }
            .addTo(compositeDisposable)
    }

    override fun detachView() {
        view = null
        // clear rather than dispose, so the next attachView can add subscriptions again.
        compositeDisposable.clear()
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        // Nothing to release; subscriptions are cleared in detachView.
    }

    override fun setSaleRegistered(upcomingSale: UpcomingSaleDataModel) {
        upcomingSale.notified = true
        upcomingSale.notifyChange()
    }

    /**
     * Fetches even with no view attached; showSyriDor then drops the result.
     */
    override fun refresh() {
        if (view != null) {
            view!!.clear()
            view!!.showLoadingView()
        }
        interactor.fetchSyriDor()
    }

    override fun showSyriDor(events: List<UpcomingSaleDataModel>) {
        // Results arriving after detachView are dropped; the next attach to an empty view fetches
        // again.
        if (view != null) {
            view!!.showContentView()
            view!!.addHeader(SyriDorTextFactory(UpcomingSaleViewType(), resources))
            for (event in events) {
                view!!.addUpcomingSale(UpcomingSaleViewModel(
                    event,
                    object : UpcomingSaleViewModel.SyriDorInteractions {
                        override fun onSyriDorClick() {
                            interactor.registerForSale(event)
                        }
                    }
                ))
            }
        }
    }
}
