/*
 * Drives the sales page. attachView binds the view and router, subscribes to error texts for this
 * page, and then either starts a fetch or restores content the view already has. The interactor
 * later calls showSalesEvents with the result. If a result arrives while no view is attached, the
 * view?. calls skip it. detachView drops the view and the error subscription and tells the
 * interactor to drop the router, and destroy also clears the repository's pending subscriptions.
 */
package app.limitedtime

import android.content.res.Resources
import app.countdown.SalesEventCountdownModel
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.errorhandler.ErrorHandler
import app.dialog.data.DialogData as ErrorTextData
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import app.mvp.ScribePageViewPresenter
import app.sales.R
import app.tracking2.ScribeDependencies
import com.eldaza.sales.limitedtime.LimitedTimeSalesContextualInfo
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class LimitedTimeSalesPresenterImpl(
    private val interactor: LimitedTimeSalesInteractor,
    private val limitedTimeSalesViewModelFactory: LimitedTimeSalesViewModelFactory,
    private val errorHandler: ErrorHandler,
    private val resources: Resources,
    networkThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(
    networkThread,
    uiThread,
    featureTogglesHelper,
    scribeEventHelper
), LimitedTimeSalesPresenter {

    companion object {
        private const val ERROR_MESSAGE = "Error displaying errorData in LimitedTimeSalesPresenter"
        private const val PACKAGE_NAME = "com.eldaza.sales.limitedtime"
        private const val TAG = "LimitedTimeSalesPresenter"
    }

    private var view: LimitedTimeSalesView? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Registering here rather than in attachView keeps the interactor's lateinit presenter set
     * before any fetch can complete.
     */
    init {
        interactor.setPresenter(this)
    }

    override fun attachView(
        view: LimitedTimeSalesView,
        router: LimitedTimeSalesRouter
    ) {
        this.view = view
        interactor.setRouter(router)
        if (view.isNavigatingBack) {
            interactor.onBackNavigation()
        }

        // Only errors raised for this page are shown here; failures of the stream itself are logged.
        val errorSubscription = errorHandler.errorTextStream
            .filter { errorTextData -> errorTextData.contextualData?.info is LimitedTimeSalesContextualInfo }
            .observeOn(uiThread)
            .subscribe(
                { data: ErrorTextData ->
                    if (view.isEmpty()) {
                        // The error screen only replaces an empty view, so an error that arrives
                        // while items are shown leaves the loaded content in place.
                        view.showErrorScreen(data)
                    }
                },
                { throwable: Throwable ->
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, ERROR_MESSAGE, throwable)
                    Logger.warning(TAG, ERROR_MESSAGE, error)
                }
            )
        compositeDisposable.add(errorSubscription)

        // An empty view means nothing has been loaded yet, so a fetch starts. Otherwise the
        // existing items are shown and the scroll state is restored without fetching again.
        if (view.isEmpty()) {
            view.showLoadingView()
            interactor.loadSalesEvents()
        } else {
            view.showContentView()
            view.restoreRecyclerViewState()
        }
    }

    override fun detachView() {
        this.view = null
        // clear rather than dispose, so the same CompositeDisposable can take the new error
        // subscription on the next attachView.
        compositeDisposable.clear()
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        interactor.clearRepository()
        super.destroy()
    }

    override fun showSalesEvents(events: List<SalesEventCountdownModel>) {
        // An empty result shows the same kind of error screen as a failure, built from the generic
        // not-right title and message strings.
        if (events.isEmpty()) {
            val errorData = ErrorTextData.StatusDialogData(
                resources.getString(R.string.errors_title_not_right),
                resources.getString(R.string.errors_msg_not_right),
                null
            )
            view?.showErrorScreen(errorData)
        } else {
            view?.let {
                it.showContentView()
                val bricks = limitedTimeSalesViewModelFactory.createViewModels(events)
                it.updateUI(bricks)
            }
        }
    }

    override fun reloadData() {
        view?.showLoadingView()
        interactor.loadSalesEvents()
    }
}
