/*
 * Carries out the drawer's enrollment actions: it starts the biometric prompt, records a skip,
 * dismisses the drawer and reports the outcome through tracking events and a snackbar. It listens
 * to the shared biometric state from construction until disposeSubscriptions, passing states and
 * errors to the drawer consumers. Navigation and snackbars take effect only after the presenter
 * supplies a router through setRouter. Once onViewDestroyed clears the router, those calls do
 * nothing.
 */
package login.biometric.enrollment.drawer

import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import app.biometric.BiometricState
import app.biometric.BiometricStateHolder
import app.biometric.BiometricStateManager
import app.biometric.BiometricStates
import app.biometric.WebAuthnController
import app.mvp.ScribeConversionTracker
import app.permission.primer.CustomerPreferences
import app.tracking.TrackingAction
import app.tracking.event2.UserActionType
import io.reactivex.disposables.CompositeDisposable
import ui.components.ids.LoginStrings

open class EnrollmentDrawerInteractor(
    private val activity: FragmentActivity,
    biometricStateProvider: BiometricStateHolder,
    private val biometricInteractor: WebAuthnController,
    private val customerPreferencesStore: CustomerPreferences,
    private val resources: Resources,
    private val tracker: EnrollmentTracker
) : BiometricEnrollmentInteractor {

    /**
     * Holds the state subscription made in init. Only disposeSubscriptions clears it.
     */
    private val compositeDisposable = CompositeDisposable()
    private var presenter: BiometricEnrollmentPresenter? = null
    private var router: EnrollmentRouter? = null

    /**
     * The holder must also be a BiometricStateManager, or the cast throws. Because NOT_ENROLLED is
     * set before subscribing, the manager already holds that state when the consumers subscribe.
     */
    init {
        // Reset to the not-enrolled state before listening for enrollment results
        (biometricStateProvider as BiometricStateManager).setState(BiometricState(BiometricStates.NOT_ENROLLED))
        compositeDisposable.add(
            biometricStateProvider.observeState().subscribe(
                DrawerEnrollStateConsumer(this),
                DrawerEnrollFailureConsumer(this)
            )
        )
    }

    override fun onBackNavigation() {
        (tracker as ScribeConversionTracker).trackBackNavigation()
    }

    open fun startEnrollment() {
        // The controller's onStop runs right after showPrompt returns.
        biometricInteractor.showPrompt(activity)
        biometricInteractor.onStop()
    }

    open fun rejectEnrollment() {
        // The skip choice is stored before tracking and dismissing, so it is kept even when no
        // router is set.
        customerPreferencesStore.setBiometricSkipped(java.lang.Boolean.TRUE)
        (tracker as EnrollmentDrawerTracker).trackEvent(
            "LOGIN_BIOMETRIC_ENROLL_REJECT",
            UserActionType.TAP, TrackingAction.TAP
        )
        dismissDrawer()
    }

    open fun dismissDrawer() {
        // Does nothing when no router is attached.
        router?.dismissEnrollment()
    }

    override fun setPresenter(presenter: BiometricEnrollmentPresenter) {
        this.presenter = presenter
    }

    open fun showEnrollmentResult(success: Boolean) {
        val message: String
        // Example: with success false, this tracks LOGIN_BIOMETRIC_ENROLL_FAIL as ERROR and picks
        // the please-try-again string. Both outcomes go through the same snackbar call.
        if (success) {
            (tracker as EnrollmentDrawerTracker).trackEvent(
                "LOGIN_BIOMETRIC_ENROLL_SUCCESS",
                UserActionType.DISPLAY, TrackingAction.SUCCESS
            )
            message = resources.getString(LoginStrings.login_success)
        } else {
            (tracker as EnrollmentDrawerTracker).trackEvent(
                "LOGIN_BIOMETRIC_ENROLL_FAIL",
                UserActionType.ERROR, TrackingAction.ERROR
            )
            message = resources.getString(LoginStrings.login_please_try_again_later)
        }

        // Skipped silently when the router is null, for example after onViewDestroyed.
        router?.showSuccessSnackBar(message)
    }

    override fun setRouter(router: EnrollmentRouter) {
        this.router = router
    }

    open fun disposeSubscriptions() {
        // clear disposes the current subscription but leaves the container usable.
        compositeDisposable.clear()
    }

    override fun onViewDestroyed() {
        // Called from the presenter's detachView. Only the router is dropped; the presenter
        // reference stays.
        router = null
    }

    private companion object {
        const val BIOMETRIC_ENROLLMENT_ERROR = "Failed to enroll in biometric via drawer"
        const val PACKAGE_NAME = "com.example.login.biometric.enrollment.drawer"
        const val TAG = "EnrollmentDrawerInteractor"
    }
}
