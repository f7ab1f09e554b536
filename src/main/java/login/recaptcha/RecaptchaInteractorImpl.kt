/*
 * Drives the captcha step by sending the site key to the repository, whose callbacks return to
 * onRecaptchaPassed or onRecaptchaRejected. A pass starts a two-minute validity timer and hands
 * the token to the presenter. Continuing cancels that timer and routes back with the token, while
 * expiry or rejection shows an error instead. Each step is also reported to the tracker.
 */
package login.recaptcha

import android.content.res.Resources
import android.os.CountDownTimer
import app.tracking.TrackingAction
import login.R

class RecaptchaInteractorImpl(private val tracker: RecaptchaTrackingContract, private val repository: RecaptchaRepository, private var router: RecaptchaRouter?, private val resources: Resources) : RecaptchaInteractor {

    private var presenter: RecaptchaPresenter? = null

    /**
     * Mirrors whether the countdown is live, so stopTimer only cancels a running one.
     */
    private var timerRunning: Boolean = false

    private val timer: CountDownTimer

    init {
        repository.bindView(this)
        // Counts 120000 ms in 1000 ms ticks, so a pass at 0 s shows the expired message at 120 s
        // unless the token is used or stopTimer runs first.
        timer = object : CountDownTimer(TIME_OUT_IN_MSEC, INTERVAL_IN_MSEC) {

            override fun onTick(millisUntilFinished: Long) {
                // No action we are going to wait for it to finish
            }

            // The presenter's showError unchecks the box, so the user must pass the check again.
            override fun onFinish() {
                timerRunning = false
                presenter?.showError(resources.getString(R.string.login_verification_expired))

            }
        }
    }

    /**
     * Runs from the presenter's constructor, so the display and enter events are recorded as soon
     * as the presenter is built.
     */
    override fun setPresenter(presenter: RecaptchaPresenter) {
        this.presenter = presenter
        val recaptchaTracker = tracker as RecaptchaTracker
        recaptchaTracker.queueTrackEvent("RECAPTCHA", TrackingAction.DISPLAY, "RECAPTCHA", null, recaptchaTracker.trackingInfo.transactionId)
        recaptchaTracker.trackEvent("LOGIN_ENTER_RECAPTCHA")
    }

    override fun setRouter(router: RecaptchaRouter) {
        this.router = router
    }

    override fun showGoogleTerms() {
        router?.let {
            it.openGoogleTerms(resources.getString(R.string.login_google_terms))
        }
    }

    override fun continueWithToken(tokenResult: String) {
        (tracker as RecaptchaTracker).trackEvent("LOGIN_CONTINUE_RECAPTCHA")
        // Cancelling before navigating keeps the expiry error from firing after the token has been
        // used.
        timer.cancel()
        timerRunning = false
        router?.let {
            it.navigateBackWithToken(tokenResult)
        }
    }

    override fun showGooglePrivacy() {
        router?.let {
            it.openGooglePrivacy(resources.getString(R.string.login_google_privacy))
        }
    }

    override fun verifyWithRecaptcha(siteKey: String) {
        (repository as RecaptchaRepositoryImpl).verifyWithRecaptcha(siteKey)
        (tracker as RecaptchaTracker).trackEvent("LOGIN_RECAPTCHA_ATTEMPTED")
    }

    override fun onRecaptchaPassed(token: String?) {
        (tracker as RecaptchaTracker).trackEvent("LOGIN_PASSED_RECAPTCHA")
        timer.start()
        timerRunning = true
        presenter?.onTokenReceived(token)
    }

    override fun stopTimer() {
        if (timerRunning) {
            timerRunning = false
            timer.cancel()
        }
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun onRecaptchaRejected(errorMessage: String?) {
        (tracker as RecaptchaTracker).trackEvent("LOGIN_RECAPTCHA_REJECTED")
        // Only letters and spaces of the error message are shown
        presenter?.showError(errorMessage?.replace(REGEX.toRegex(), ""))
    }

    companion object {
        private const val TIME_OUT_IN_MSEC = 120000L
        private const val INTERVAL_IN_MSEC = 1000L
        /**
         * For example, "Error 12: bad key." becomes "Error  bad key", keeping both spaces that
         * surrounded the removed characters.
         */
        private const val REGEX = "[^A-Za-z ]"
    }
}
