/*
 * Connects the drawer fragment, its view model and the interactor for the enrollment screen.
 * Construction registers the presenter with the interactor and hands the interactor to the view
 * model. Each attachView rebinds the router, subscribes to the error stream, wires both buttons
 * and emits display events, and each detachView undoes the per-view part. destroy also ends the
 * interactor's biometric state subscription.
 */
package login.biometric.enrollment.drawer

import app.errorhandler.ErrorHandler
import app.dialog.data.DialogData
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.featuretoggles.FeatureTogglesHelper
import app.mvp.ScribePageViewPresenter
import app.tracking.TrackingAction
import app.tracking.event2.UserActionType
import app.tracking2.ScribeDependencies
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import login.biometric.viewmodel.EnableBiometricAltFlowViewModel
import com.eldaza.component.foundational.button.LoadingButtonComponent.LoadingButtonViewModel
import unnamed.InteractorCallAction

open class EnrollmentDrawerPresenter(
    private val errorHandler: ErrorHandler,
    private val enrollmentViewModel: EnableBiometricAltFlowViewModel,
    private val fragment: EnrollmentDrawerFragment,
    private val interactor: BiometricEnrollmentInteractor,
    private val tracker: EnrollmentTracker,
    networkThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper),
    BiometricEnrollmentPresenter {

    /**
     * Holds only the error subscription made on each attach; it is cleared on each detach.
     */
    private val compositeDisposable = CompositeDisposable()

    private var view: EnrollmentView? = null
    private var loadingButtonViewModel: LoadingButtonViewModel? = null

    /**
     * The interactor must be an EnrollmentDrawerInteractor; any other implementation fails the
     * casts here and in attachView, detachView and destroy.
     */
    init {
        (interactor as EnrollmentDrawerInteractor).setPresenter(this)
        enrollmentViewModel.setInteractor(interactor)
    }

    override fun attachView(view: EnrollmentView, router: EnrollmentRouter) {
        this.view = view
        (interactor as EnrollmentDrawerInteractor).setRouter(router)

        // The drawer fragment always returns true, so every attach tracks a back navigation,
        // including a reattach after onStop.
        if (view.isNavigatingBack()) {
            (interactor as EnrollmentDrawerInteractor).onBackNavigation()
        }

        // Errors pass through DrawerCreateContextPredicate and move to uiThread before the
        // snackbar is shown. Failures in the stream go to DrawerErrorLogger.
        compositeDisposable.add(errorHandler.errorTextStream
            .filter(DrawerCreateContextPredicate.INSTANCE)
            .observeOn(uiThread)
            .subscribe({ dialogData ->
                showErrorDialog(this, dialogData)
            }, DrawerErrorLogger.INSTANCE))

        enrollmentViewModel.run {
            // Both click handlers are set again on every attach.
            enableBiometricButtonViewModel.buttonViewModel.setButtonClickListener { InteractorCallAction(0, this).invoke() }
            maybeLaterViewModel.setOnClickAction { InteractorCallAction(1, this).invoke() }
        }

        // The view model is pushed to the view after the click handlers are wired, so the bound
        // model already carries them.
        this.view?.updateViewModel(enrollmentViewModel)

        (tracker as EnrollmentDrawerTracker)
            .trackEvent("LOGIN_BIOMETRIC_ENROLL_ENTER_TOUCHID", UserActionType.DISPLAY, TrackingAction.DISPLAY)
        // Both display events are tracked on every attach, so a reattach after a stop sends them
        // again.
        tracker.trackEvent("LOGIN_BIOMETRIC_ENROLL_ENTER_UPDATE_ACCOUNT", UserActionType.DISPLAY, TrackingAction.DISPLAY)
    }

    override fun detachView() {
        view = null
        // clear keeps the container reusable for the next attachView.
        compositeDisposable.clear()
        (interactor as EnrollmentDrawerInteractor).onViewDestroyed()
    }

    override fun destroy() {
        // The base cleanup runs before the interactor's state subscription is ended.
        super.destroy()
        (interactor as EnrollmentDrawerInteractor).disposeSubscriptions()
    }

    companion object {
        private const val PACKAGE_NAME = "com.example.login.biometric.enrollment.drawer"
        const val TAG = "EnrollmentDrawerPresenter"
        const val ERROR_MESSAGE = "Could not fetch error dialog data"

        /**
         * Shows a short snackbar that starts with "Biometric Enrollment Error : ". Nothing appears
         * when the fragment's eldazaFragmentManager is null.
         */
        private fun showErrorDialog(presenter: EnrollmentDrawerPresenter, dialogData: DialogData) {
            val message = dialogData.message

            presenter.fragment.eldazaFragmentManager?.showSnackbar(
                SnackbarConfig(
                    "Biometric Enrollment Error : ${message}",
                    Snackbar.LENGTH_SHORT
                )
            )
        }
    }
}
