/*
 * Presents the account main screen. At construction it registers itself with the interactor and
 * builds the first view model from the interactor's state. Attaching a view hands the router to
 * the interactor and subscribes the view to My Account error texts on the UI scheduler. Detaching
 * clears that subscription and notifies the interactor. Refreshes push the current view model to
 * the view, and balance updates go to the view model. Subscriptions live in one composite
 * disposable that is cleared on both detach and destroy.
 */
package app.account

import android.content.res.Resources
import account.ui.AccountViewModel
import app.biometric2.BiometricEnrollmentHelper
import d.a.buildinfo.BuildConfigProvider
import app.errorhandler.ErrorHandler
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.logWarning
import app.lists.rename.Logger
import app.mvp.BackNavigable
import app.mvp.ScribePageViewPresenter
import app.mvp.ViperRouter
import app.tracking2.ScribeDependencies
import com.eldaza.errors.AbstractErrorWrapper
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class MainScreenPresenter(
    private val interactor: AccountView,
    private val errorHandler: ErrorHandler,
    private val resources: Resources,
    private val buildConfigProvider: BuildConfigProvider,
    private val biometricEnrollmentHelper: BiometricEnrollmentHelper,
    networkThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies,
) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper), AccountPresenter {

    private var mainScreenViewModel: AccountViewModel? = null
    private var view: BasePresenterScreen? = null
    private val compositeDisposable = CompositeDisposable()

    /**
     * setPresenter runs before the view model is built, so the interactor has its presenter before
     * getViewModelState is read.
     */
    init {
        interactor.setPresenter(this)
        navigateToAccountOverview()
    }

    /**
     * Subscriptions are cleared before the superclass teardown, and the interactor is asked to
     * show the account balance on the way out.
     */
    override fun destroy() {
        compositeDisposable.clear()
        interactor.showAccountBalance()
        super.destroy()
    }

    override fun attachView(view: BasePresenterScreen, router: AccountInteractions?) {
        // A null router is allowed and is passed through as null.
        this.view = view as BasePresenterScreen
        interactor.setRouter(router)

        // Error texts are shown through ErrorScreenConsumer on the view passed in here. A stream
        // error ends the subscription and is only logged.
        val subscriber = errorHandler.errorTextStream
            // Only errors raised from My Account are shown on this screen
            .filter(MyAccountContextFilter.instance)
            .observeOn(uiThread)
            .subscribe(ErrorScreenConsumer(view), this::logErrorDialogFailure)
        // Kept so detach and destroy can dispose it. Attaching twice without a detach adds a
        // second subscription.
        compositeDisposable.add(subscriber)
    }

    /**
     * Once view is null, later refreshes and topmostViewLoaded calls reach no screen.
     */
    override fun detachView() {
        compositeDisposable.clear()
        view = null
        interactor.onViewDestroyed()
    }

    /**
     * refreshState runs on the current view model first, then that same object is pushed to the
     * view.
     */
    override fun showLoadingSpinner() {
        mainScreenViewModel?.refreshState()

        mainScreenViewModel?.let { safeViewModel ->
            view?.updateViewModel(safeViewModel)
        }
    }

    override fun navigateToAccountOverview() {
        // Replaces any previous view model; the new one reaches the view only when
        // showLoadingSpinner next runs.
        mainScreenViewModel = AccountViewModel(interactor.getViewModelState(), interactor, resources, buildConfigProvider, biometricEnrollmentHelper)
    }

    override fun topmostViewLoaded() {
        view?.topmostViewLoaded()
    }

    override fun updateAccountBalance(balance: Double) {
        mainScreenViewModel?.updateAccountBalance(balance)
    }

    /**
     * Wraps the throwable with this class's tag and package for the log only; nothing is shown to
     * the user.
     */
    private fun logErrorDialogFailure(throwable: Throwable) {
        val error: AbstractErrorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, ERROR_MESSAGE, throwable)
        Logger.warning(TAG, ERROR_MESSAGE, error)
    }

    companion object {
        private const val ERROR_MESSAGE = "Could not fetch error dialog data"
        private const val TAG = "o0"

        /**
         * Nullable because Class.getPackage may return null.
         */
        private val PACKAGE_NAME: String? = MainScreenPresenter::class.java.`package`?.name
    }
}
