/*
 * Presents the biometric enrollment screen. At construction it wires the shared view model to the
 * interactor. attachView hands the router to the interactor, subscribes to the error text stream,
 * refreshes the view model and records entry events. detachView undoes the view and router links,
 * and destroy also ends the interactor's subscriptions. The interactor passed in must be a
 * BiometricEnrollmentInteractor and the tracker a BiometricEnrollmentTracker, because both are
 * cast.
 */
package com.eldaza.login.biometric

import android.content.res.Resources
import app.featuretoggles.FeatureTogglesHelper
import app.errorhandler.ErrorHandler
import app.mvp.ScribePageViewPresenter
import app.tracking.TrackingAction
import app.tracking.event2.UserActionType
import app.tracking2.ScribeDependencies
import com.eldaza.login.R
import com.eldaza.login.biometric.enrollment.BiometricEnrollmentFragment
import unnamed.InteractorActionRunner
import login.biometric.viewmodel.EnableBiometricFlowViewModel
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Presenter for the biometric enrollment screen.
 */
internal open class BiometricEnrollmentPresenter(
    private val biometricEnrollmentViewModel: EnableBiometricFlowViewModel,
    private val errorHandler: ErrorHandler,
    private val fragment: BiometricEnrollmentFragment,
    private val interactor: EnrollmentInteractor,
    private val resources: Resources,
    private val tracker: EnrollmentTracker,
    networkThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper),
    EnrollmentPresenter {

    /**
     * Holds the error stream subscription. It is cleared on detach, so each detach-then-attach
     * cycle leaves one active subscription.
     */
    private val compositeDisposable = CompositeDisposable()
    private var view: EnrollmentView? = null

    init {
        (interactor as BiometricEnrollmentInteractor).setPresenter(this)
        biometricEnrollmentViewModel.setInteractor(interactor)
    }

    override fun attachView(view: EnrollmentView, router: EnrollmentRouter?) {
        this.view = view
        (interactor as BiometricEnrollmentInteractor).setRouter(router)

        if (view.isNavigatingBack()) {
            (interactor as BiometricEnrollmentInteractor).onBackNavigation()
        }

        // Only errors that pass CreateContextPredicate reach ErrorScreenConsumer, on the UI
        // scheduler. Errors in the stream itself go to EnrollmentErrorLogger.
        errorHandler.errorTextStream
            .filter(CreateContextPredicate.INSTANCE)
            .observeOn(uiThread)
            .subscribe(ErrorScreenConsumer(view), EnrollmentErrorLogger.INSTANCE)
            .addTo(compositeDisposable)

        // Runs after the view is stored, so the refresh reaches the new view.
        refreshViewModel()

        (tracker as BiometricEnrollmentTracker).trackEvent(
            "LOGIN_BIOMETRIC_ENROLL_ENTER_TOUCHID",
            UserActionType.TAP,
            TrackingAction.DISPLAY
        )
        // The entry source is worked out by comparing the fragment title with localized strings,
        // and the first match wins. A title equal to the sign-in string records
        // LOGIN_BIOMETRIC_ENROLL_ENTER_SIGNIN. A title matching neither string records the
        // account-setting event.
        when (fragment.title) {
            resources.getString(R.string.login_sign_in) -> {
                (tracker as BiometricEnrollmentTracker).trackEvent(
                    "LOGIN_BIOMETRIC_ENROLL_ENTER_SIGNIN",
                    UserActionType.TAP,
                    TrackingAction.DISPLAY
                )
            }
            resources.getString(R.string.login_register) -> {
                (tracker as BiometricEnrollmentTracker).trackEvent(
                    "LOGIN_BIOMETRIC_ENROLL_ENTER_REGISTER",
                    UserActionType.TAP,
                    TrackingAction.DISPLAY
                )
            }
            else -> {
                (tracker as BiometricEnrollmentTracker).trackEvent(
                    "LOGIN_BIOMETRIC_ENROLL_ENTER_ACCOUNT_SETTING",
                    UserActionType.DISPLAY,
                    TrackingAction.DISPLAY
                )
            }
        }
    }

    override fun detachView() {
        compositeDisposable.clear()
        view = null
        (interactor as BiometricEnrollmentInteractor).onViewDestroyed()
    }

    /**
     * Clears this presenter's subscriptions before the superclass teardown and then clears the
     * interactor's. After that, enrollment state changes are no longer observed.
     */
    override fun destroy() {
        compositeDisposable.clear()
        super.destroy()
        (interactor as BiometricEnrollmentInteractor).clearDisposables()
    }

    /**
     * Rebinds both button actions to InteractorActionRunner on the view model, then pushes the
     * model to the view. With no view attached, only the bindings change.
     */
    fun refreshViewModel() {
        biometricEnrollmentViewModel.enableBiometricButtonViewModel.buttonViewModel
            .setButtonClickListener { InteractorActionRunner(0, biometricEnrollmentViewModel).invoke() }

        biometricEnrollmentViewModel.maybeLaterViewModel
            .setOnClickAction { InteractorActionRunner(1, biometricEnrollmentViewModel).invoke() }

        view?.updateViewModel(biometricEnrollmentViewModel)
        view?.showContentView()
    }

    override fun onEnrollmentUpdated() {
        refreshViewModel()
    }

    override fun handleBackPress() {
        (interactor as BiometricEnrollmentInteractor).handleBackPress()
    }

    private companion object {
        private const val ERROR_MESSAGE = "Could not fetch error dialog data"
        const val PACKAGE_NAME = "com.eldaza.login.biometric.enrollment"
        const val TAG = "BiometricEnrollmentPresenter"
    }
}
