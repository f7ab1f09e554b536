/*
 * Drives biometric enrollment for the screen. On construction it resets the shared biometric state
 * to not enrolled and subscribes to changes in it. The presenter then supplies a router and
 * forwards user actions to it. Each outcome goes to enrollmentComplete, onEnrollRejected or
 * handleBackPress, and each ends in a router close. Several methods cast the tracker, so it must
 * be a BiometricEnrollmentTracker. The router is null between onViewDestroyed and the next
 * setRouter, so closes and snackbars in that window do nothing.
 */
package com.eldaza.login.biometric

import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import app.biometric.BiometricState
import app.biometric.BiometricStateHolder
import app.biometric.BiometricStates
import app.biometric.WebAuthnController
import app.errorhandler.ErrorHandler
import app.logging.context.ContextualInfo
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.permission.primer.CustomerPreferences
import app.tracking.TrackingAction
import app.tracking.event2.UserActionType
import com.eldaza.login.R
import app.errors.policy.ErrorHandlingMode
import com.eldaza.login.biometric.enrollment.BiometricContextualInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal open class BiometricEnrollmentInteractor(
    private val activity: FragmentActivity,
    private var biometricInteractor: WebAuthnController,
    biometricStateProvider: BiometricStateHolder,
    private var customerPreferencesStore: CustomerPreferences,
    private val errorHandler: ErrorHandler,
    private val resources: Resources,
    private val tracker: EnrollmentTracker
) : EnrollmentInteractor {
    /**
     * Holds the biometric state subscription made in init. Within this class only clearDisposables
     * clears it.
     */
    private val compositeDisposable = CompositeDisposable()

    private var presenter: EnrollmentPresenter? = null
    private var router: EnrollmentRouter? = null

    init {
        // set initial biometric state
        biometricStateProvider.setState(BiometricState(BiometricStates.NOT_ENROLLED))

        // Emitted states go to EnrollmentResultConsumer. An error in the stream is logged with the
        // enrollment-error context and then treated as a failed enrollment, so the user sees the
        // try-again message and the screen closes.
        biometricStateProvider.observeState()
            .subscribe(
                EnrollmentResultConsumer(this),
                { throwable ->
                    errorHandler.logError(
                        contextualInfo = ContextualInfo<BiometricContextualInfo>(BiometricContextualInfo.EnrollmentError),
                        errorLogData = ErrorCategorizer.exceptionMapper(
                            TAG,
                            PACKAGE_NAME,
                            BIOMETRIC_ENROLLMENT_ERROR,
                            throwable
                        ),
                        enableUI = ErrorHandlingMode.DEFAULT
                    )

                    enrollmentComplete(false)
                }
            )
            .addTo(compositeDisposable)
    }

    override fun onBackNavigation() {
        tracker.trackBackNavigation()
    }

    open fun startEnrollment() {
        biometricInteractor.showPrompt(activity)
        biometricInteractor.onStop()
    }

    override fun setPresenter(presenter: EnrollmentPresenter) {
        this.presenter = presenter
    }

    /**
     * The skip flag is stored before the close, so the preference is saved even when no router is
     * attached.
     */
    open fun onEnrollRejected() {
        customerPreferencesStore.setBiometricSkipped(true)
        router?.closeScreen()
        (tracker as BiometricEnrollmentTracker).trackEvent(
            "LOGIN_BIOMETRIC_ENROLL_REJECT",
            UserActionType.TAP,
            TrackingAction.TAP
        )
    }

    override fun setRouter(router: EnrollmentRouter?) {
        this.router = router
    }

    /**
     * The presenter's destroy calls this. After it runs, state changes no longer reach this
     * interactor.
     */
    open fun clearDisposables() {
        compositeDisposable.clear()
    }

    override fun onViewDestroyed() {
        router = null
    }

    /**
     * Both outcomes use the same snackbar-then-close sequence, and only the tracked event and the
     * message differ. For example, false records LOGIN_BIOMETRIC_ENROLL_FAIL and shows the
     * try-again-later string through the same snackbar call.
     */
    open fun enrollmentComplete(success: Boolean) {
        val message = if (success) {
            (tracker as BiometricEnrollmentTracker).trackEvent(
                "LOGIN_BIOMETRIC_ENROLL_SUCCESS",
                UserActionType.DISPLAY,
                TrackingAction.SUCCESS
            )
            resources.getString(R.string.login_success)
        } else {
            (tracker as BiometricEnrollmentTracker).trackEvent(
                "LOGIN_BIOMETRIC_ENROLL_FAIL",
                UserActionType.ERROR,
                TrackingAction.ERROR
            )
            resources.getString(R.string.login_please_try_again_later)
        }

        router?.showSuccessSnackBar(message)
        router?.closeScreen()
    }

    open fun handleBackPress() {
        router?.closeScreen()
    }

    private companion object {
        const val PACKAGE_NAME = "com.eldaza.login.biometric.enrollment"
        const val TAG = "BiometricEnrollmentInteractor"
        const val BIOMETRIC_ENROLLMENT_ERROR = "Failed to enroll in biometric"
    }
}
