/*
 * Connects the code-entry view to the interactor and logs a tracking event for each user action.
 * The constructor registers itself with the interactor, so the interactor must be an
 * OtpInteractorImpl. attachView hands over the router, logs a display event and calls start, which
 * comes back through showData. showData wraps the view model in a CitiOtpPresenter whose callbacks
 * forward submit, resend and password edits to the interactor.
 */
package creditcard.citi.otp

import android.content.res.Resources
import app.tracking.TrackingAction
import d.a.a.a.l.citi.CitiOtpPresenter
import d.a.a.a.l.otp.state.OneTimePasswordViewModel

internal class OtpPresenterImpl(private val interactor: OtpInteractor,
                       private val tracker: OtpTracker,
                       private val resources: Resources) : OtpPresenter {
    /**
     * Nullable so that showData after detachView does nothing instead of touching a released view.
     */
    private var view: OtpView? = null

    init {
        (interactor as OtpInteractorImpl).setPresenter(this)
    }

    override fun attachView(view: OtpView, router: OtpRouter) {
        this.view = view
        interactor.setRouter(router)
        // Tracker must be OneTimePasswordTracker, otherwise every tracking call throws ClassCastException.
        val otpTracker = tracker as OneTimePasswordTracker
        otpTracker.wfTrackingManager.trackSimpleEvent("WFCC_VERIFY_OTP", TrackingAction.DISPLAY, "WAYFAIRCARD_VERIFY_OTP", otpTracker.trackingInfo.transactionId)
        // start calls back into showData, so view must already be assigned above.
        interactor.start()
    }

    override fun detachView() {
        view = null
        // Drops the interactor's router reference, so navigation stops while no view is attached.
        interactor.onViewDestroyed()
    }

    override fun destroy() = interactor.onCleared()

    override fun onBackPressed() {
        val otpTracker = tracker as OneTimePasswordTracker
        otpTracker.wfTrackingManager.trackSimpleEvent("WFCC_BTN_BACK", TrackingAction.TAP, "WAYFAIRCARD_VERIFY_OTP", otpTracker.trackingInfo.transactionId)
        interactor.goBack()
    }

    override fun showData(dataModel: OneTimePasswordViewModel) {
        view?.onViewModel(CitiOtpPresenter(dataModel, resources, object : CitiOtpPresenter.OtpInteractions {
            override fun onSubmit() {
                val otpTracker = tracker as OneTimePasswordTracker
                otpTracker.wfTrackingManager.trackSimpleEvent("WFCC_VERIFY_OTP_SUBMIT", TrackingAction.TAP, "WAYFAIRCARD_VERIFY_OTP", otpTracker.trackingInfo.transactionId)
                interactor.verifyOtp()
            }

            override fun onRequestNewCode() {
                val otpTracker = tracker as OneTimePasswordTracker
                otpTracker.wfTrackingManager.trackSimpleEvent("WFCC_VERIFY_OTP_SENDAGAIN", TrackingAction.TAP, "WAYFAIRCARD_VERIFY_OTP", otpTracker.trackingInfo.transactionId)
                interactor.requestNewCode()
            }

            override fun onPasswordChanged(password: String) {
                // Stores the text in the shared view model without logging a tracking event.
                interactor.setPassword(password)
            }

            override fun onPasswordFocusLost() {
                val otpTracker = tracker as OneTimePasswordTracker
                otpTracker.wfTrackingManager.trackSimpleEvent("WFCC_VERIFY_OTP_CODE", TrackingAction.TAP, "WAYFAIRCARD_VERIFY_OTP", otpTracker.trackingInfo.transactionId)
            }
        }))
    }
}
