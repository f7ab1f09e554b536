/*
 * Drives the daily sales screen between a DailySalesView, the interactor and the shared
 * ErrorHandler. attachView stores the view, gives the router to the interactor and subscribes to
 * errors tagged with DailySalesContextualInfo. It then either starts a fetch behind a loading view
 * or restores the content already shown. The interactor answers through showSalesData, which shows
 * an error screen when there are no events and a built item list otherwise. detachView, destroy
 * and detachRouter undo or restart that work.
 */
package app.dailysales.home

import android.content.res.Resources
import app.mvp.BackNavigable
import app.mvp.ScribePageViewPresenter
import app.mvp.ViperRouter
import com.eldaza.jossandmain.R
import d.a.dailysales.model.DailySalesCompositeDataModel
import app.errorhandler.ErrorHandler
import app.dialog.data.DialogData.StatusDialogData
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.tracking2.ScribeDependencies
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * Implementor of [DailySalesPresenter] used for showing Daily sales screen
 */
class DailySalesPresenter2(
    private val interactor: DailySalesInteractor,
    private val dailySalesViewModelFactory: DailySalesListBuilder,
    private val errorHandler: ErrorHandler,
    private val resources:Resources,
    networkThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies

) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper), DailySalesPresenter {

    /**
     * Null between detachView and the next attachView; the safe calls in showSalesData and
     * detachRouter drop view updates in that window.
     */
    private var view:DailySalesView? = null

    private val compositeDisposable = CompositeDisposable()

    init {
        // Runs at construction, before any attachView, so the interactor can already call
        // showSalesData back on this presenter.
        interactor.setPresenter(this)
    }

    override fun attachView(iView: DailySalesView, iRouter: DailySalesRouter) {
        val incomingView = iView as DailySalesView
        val incomingRouter = iRouter as DailySalesRouter

        view = incomingView
        interactor.setRouter(incomingRouter)


        // The interactor hears about back navigation before the error subscription and any fetch
        // begin.
        if (incomingView.isNavigatingBack) {
            interactor.onBackNavigation()
        }

        // The error screen appears only while the view is empty, so loaded content is never
        // replaced. Failures of the stream itself are mapped and logged, not rethrown.
        val errorDialogDisposable = errorHandler.errorTextStream
                .filter { errorTextData -> errorTextData.contextualData?.info is DailySalesContextualInfo }
                .observeOn(uiThread)
                .subscribe(
                    { data -> if (incomingView.isEmpty()) { incomingView.showErrorScreen(data) } },
                    { throwable ->
                        val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, ERROR_MESSAGE, throwable)
                        Logger.warning(TAG, ERROR_MESSAGE, error)
                    }
                )

        compositeDisposable.add(errorDialogDisposable)

        // An empty view means a fresh load, so show loading and fetch. Otherwise keep the existing
        // items and restore the scroll state.
        if (incomingView.isEmpty()) {
            incomingView.showLoadingView()
            interactor.fetchSalesData()
        } else {
            incomingView.showContentView()
            incomingView.restoreRecyclerViewState()
        }
    }

    override fun detachView() {
        view = null
        // clear() disposes the current subscriptions but leaves the container usable for the next
        // attachView.
        compositeDisposable.clear()
        interactor.onViewDestroyed()
    }

    /**
     * This is called when the sales data is fetched from the repository
     *
     * @param dailySalesCompositeDataModel sales data
     */
    override fun showSalesData(dailySalesCompositeDataModel: DailySalesCompositeDataModel) {
        // An empty event list becomes a generic error dialog with a null third argument instead of
        // an empty screen.
        if (dailySalesCompositeDataModel.welviNixDataModels.isEmpty()) {
            val statusDialogData = StatusDialogData(
                    resources.getString(R.string.errors_title_not_right),
                    resources.getString(R.string.errors_msg_not_right),
                    null)

            view?.showErrorScreen(statusDialogData)
        } else {
            view?.showContentView()
            view?.updateUI(dailySalesViewModelFactory.buildItems(dailySalesCompositeDataModel))
        }
    }

    override fun destroy() {
        interactor.clearSales()
        super.destroy()
    }

    override fun detachRouter() {
        // With no view attached, only the refetch happens.
        view?.showLoadingView()
        interactor.fetchSalesData()
    }

    companion object {

        private const val PACKAGE_NAME = "com.example.sales.dailysales"
        private const val TAG = "DailySalesPresenter"
        private const val ERROR_MESSAGE = "Error displaying errorData in DailySalesPresenter"
    }
}
