/*
 * Drives the checkout QR screen. Attaching a view starts a timer that fetches the in-store code at
 * once and then every 30 seconds, pushing each result into the shared CheckoutQrViewModel.
 * Failures go to reportError, which logs them to the ErrorHandler tagged with
 * NorvaVioCheckoutContextualInfo. A second subscription on errorTextStream passes only errors
 * tagged that way and shows an error whose retry calls fetchQrCode. Each of the two subscriptions
 * sits in its own SerialDisposable, so a new fetch or attach replaces the old one, and destroy
 * disposes both at once.
 */
package app.norvavio.checkout

import account.ui.CheckoutQrViewModel
import app.errors.policy.ErrorHandlingMode
import app.errorhandler.ErrorHandler
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureTogglesHelper
import app.logging.context.ContextualInfo
import logging.frontend.LogFrameworkStarter
import app.mvp.ScribePageViewPresenter
import app.tracking2.ScribeDependencies
import com.eldaza.account.redesign.norvavio.NorvaVioCheckoutContextualInfo
import com.eldaza.errors.wrapped.UnexpectedException
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import java.util.concurrent.TimeUnit

/**
 * uiThread is not kept as a property here; the uiThread used in the methods is the one held by
 * ScribePageViewPresenter.
 */
internal class NorvaVioCheckoutPresenter(
    private val interactor: NorvaVioInteractor,
    private val errorHandler: ErrorHandler,
    private val viewModel: CheckoutQrViewModel,
    private val networkThread: Scheduler,
    uiThread: Scheduler,
    private val getQRCodesUseCase: GetQRCodesUseCase,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper), NorvaVioPresenter {
    /**
     * Null before attachView and after detachView or destroy; every use goes through safe access.
     */
    private var view: NorvaVioView? = null
    /**
     * SerialDisposable.set disposes the previous subscription, so at most one refresh timer runs.
     */
    private val refreshDisposable = SerialDisposable()
    private val errorDisposable = SerialDisposable()
    /**
     * Groups both serial slots so destroy ends the timer and the error subscription in one call.
     */
    private val disposables = CompositeDisposable(refreshDisposable, errorDisposable)

    /**
     * Registers with the interactor at construction, before any view or router exists.
     */
    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: NorvaVioView, router: NorvaVioRouter) {
        this.view = view
        interactor.setRouter(router)
        // The loading indicator is set before the view receives the view model in the next line.
        fetchQrCode()
        this.view?.updateViewModel(viewModel)
        // Only errors whose contextual info is a NorvaVioCheckoutContextualInfo get through,
        // which is the kind reportError attaches. The error's retry action starts fetchQrCode
        // again.
        errorDisposable.set(errorHandler.errorTextStream
            .filter { errorTextData -> errorTextData.contextualData?.info is NorvaVioCheckoutContextualInfo }
            .observeOn(uiThread)
            .subscribe({ viewModel.showError { fetchQrCode() } }, { throwable ->
                val msg = "Could not fetch error dialog data"
                // If the error stream itself fails, it is only logged as a warning; that
                // subscription then ends, and no more errors are shown until attachView runs
                // again.
                val error = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, msg, throwable)
                LogFrameworkStarter.warning(TAG, msg, error, null)
            }))
    }

    override fun destroy() {
        this.view = null
        interactor.onViewDestroyed()
        // After this, any set on the serial slots disposes its new subscription at once, so a
        // later fetchQrCode only sets the loading indicator.
        disposables.dispose()
    }

    /**
     * Drops the view; the code refresh keeps going into the view model until destroy.
     */
    override fun detachView() {
        this.view = null
    }

    /**
     * Rebinds the view model and restarts the timer, which fetches again immediately because the
     * interval has no initial delay.
     */
    override fun reload() {
        view?.updateViewModel(viewModel)
        fetchQrCode()
    }

    /**
     * Each call replaces the previous timer subscription, and the current one ends only when
     * destroy runs.
     */
    fun fetchQrCode() {
        // Runs on the calling thread before the first request is subscribed on networkThread.
        viewModel.showLoadingIndicator()
        // Fetches the in-store code immediately, then again every REFRESH_TIME_SECONDS
        refreshDisposable.set(Observable.interval(0, GetQRCodesUseCase.REFRESH_TIME_SECONDS, TimeUnit.SECONDS)
            .flatMap(getQRCodesUseCase::fetchQrCodes)
            .subscribeOn(networkThread)
            .observeOn(uiThread)
            .subscribe({ bytes ->
                 if (bytes == null)
                     // A null emission is reported like a stream failure but does not stop the
                     // timer.
                     reportError(UnexpectedException(TAG, "QRCode string is empty", null))
                 else
                     viewModel.showQrCode(bytes)
            }, { throwable: Throwable -> reportError(throwable) }))
    }

    /**
     * Wraps the throwable with this presenter's tag and package and logs it to the ErrorHandler as
     * QRCodeError in DEFAULT mode, which is what the filter in attachView matches. It then writes
     * it to the log framework. When reached from the stream's error consumer, the interval has
     * already terminated, so fetching resumes only through retry, reload or attachView.
     */
    fun reportError(e: Throwable) {
        val wfError = NetworkErrorMapper.wrapError(
            "NorvaVioCheckoutPresenter",
            PACKAGE_NAME,
            "fetchingCode failed",
            e
        )
        errorHandler.logError(
            ContextualInfo(NorvaVioCheckoutContextualInfo.QRCodeError),
            wfError,
            ErrorHandlingMode.DEFAULT
        )

        LogFrameworkStarter.logMessage(
            "NorvaVioCheckoutPresenter",
            "fetchingCode failed", wfError, null)
    }

    companion object {
        private const val TAG = "NorvaVioCheckoutPresenter"
        private const val PACKAGE_NAME = "com.eldaza.account.redesign.norvavio"
    }
}
