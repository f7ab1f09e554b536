/*
 * Drives the upcoming flash deals screen. On attach it links the router, resumes the countdown,
 * and either starts a load or shows existing content, then listens for errors meant for this
 * screen. Results arrive through onUpcomingBelviVia, which maps the data models to bricks for the
 * view. detachView and destroy both clear subscriptions: detach releases the view, the router and
 * countdown ticking, while destroy cancels repository work and clears the countdown.
 */
package app.belvivia.upcoming

import android.content.res.Resources
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.belvivia.R
import app.ui.countdown.CountdownTicker
import app.errorhandler.ErrorHandler
import d.a.belvivia.model.VelraNoDataModel
import app.lists.rename.Logger
import com.eldaza.sales.flashdeals.upcomingflashdeals.UpcomingBelviViaContextualInfo
import com.eldaza.component.foundational.button.ButtonComponent
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

open class UpcomingBelviViaPresenter(private val interactor: UpcomingBelviViaInteractor,
                                       private val countdownInteractor: CountdownTicker,
                                       private val resources: Resources,
                                       private val viewModelFactory: UpcomingBelviViaBricksMapper,
                                       private val errorHandler: ErrorHandler,
                                       private val uiThread: Scheduler) : UpcomingBelviViaPresenterContract {

    /**
     * Holds the error-stream subscription; clear leaves it reusable, so a later attach can add a
     * new one.
     */
    private val compositeDisposable = CompositeDisposable()
    private var view: UpcomingBelviViaViewContract? = null

    init {
        // Runs at construction so the interactor has its presenter before attachView triggers a
        // load.
        interactor.setPresenter(this)
    }

    override fun attachView(view: UpcomingBelviViaViewContract, router: UpcomingBelviViaRouter?) {
        this.view = view
        interactor.setRouter(router)
        countdownInteractor.resume()
        // An empty view means no data yet; a view that still holds content is shown as it is, with
        // no reload.
        if (view.isEmpty()) {
            view.showLoadingView()
            interactor.loadUpcomingBelviVia()
        } else {
            view.showContentView()
        }
        // Only errors tagged with this screen's contextual info pass the filter. The error screen
        // is shown only if no content is displayed. This subscription is cleared on detach and
        // made again on the next attach.
        errorHandler.errorTextStream
                .filter { it.contextualData?.info is UpcomingBelviViaContextualInfo }
                .observeOn(uiThread)
                .subscribe(
                        { data ->
                            if (view.isEmpty()) {
                                // Uses the view captured at attach, not the field, so the check
                                // runs on the view this subscription was made for.
                                view.showErrorScreen(data)
                            }
                        },
                        { throwable ->
                            val error = ErrorCategorizer.exceptionMapper(TAG,
                                    PACKAGE_NAME,
                                    ERROR_MESSAGE, throwable)
                            Logger.warning(TAG, ERROR_MESSAGE, error)
                        })
                .addTo(compositeDisposable)
    }

    override fun onNotifyMeSuccess(viewModel: ButtonComponent.ButtonViewModel) {
        viewModel.setText(resources.getString(R.string.sales_flash_deals_were_on_it))
        viewModel.notifyChange()
    }

    override fun detachView() {
        // Clearing first stops error callbacks before the view reference is dropped.
        compositeDisposable.clear()
        view = null
        interactor.onViewDestroyed()
        countdownInteractor.stop()
    }

    override fun destroy() {
        compositeDisposable.clear()
        interactor.onDestroy()
        countdownInteractor.clear()
    }

    override fun onRetry() {
        // Empties the view so that the loading view and the next result start from no content.
        view?.clear()
        view?.showLoadingView()
        interactor.loadUpcomingBelviVia()
    }

    override fun onUpcomingBelviVia(upcomingBelviVia: List<VelraNoDataModel>) {
        view?.showContentView()
        view?.updateUI(viewModelFactory.createBricks(upcomingBelviVia))
    }

    companion object {
        private const val TAG = "UpcomingBelviViaPresenter"
        private const val PACKAGE_NAME = "com.eldaza.sales.belvivia.upcomingflashdeals"
        private const val ERROR_MESSAGE = "Error displaying errorData in UpcomingBelviViaPresenter"
    }
}
