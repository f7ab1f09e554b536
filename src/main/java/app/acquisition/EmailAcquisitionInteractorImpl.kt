/*
 * Drives the email acquisition gateway by reading three feature toggles into a flow selector and
 * looking up the entered email. It then either enrolls the email through the gateway repository or
 * goes straight to a password step. The presenter and router are set from outside after
 * construction, and the router is cleared when the view is destroyed, so router calls here use ?.
 * and are dropped while no router is set. A stored preference flag marks completed enrollment;
 * once onAcquisitionReceived sets it, later continues skip the repository. onDestroy releases the
 * repository and the toggle subscription.
 */
package app.acquisition

import android.content.Intent
import app.auth.DeepLinkCallback as AuthListener
import app.auth.CustomerInteractor
import app.auth.model.AuthenticationFactor
import app.auth.request.CsnidRequest
import app.auth.request.ReferralRequest
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.login.email2.AuthOptions as EmailAcquisitionFlowSelector
import app.login.email2.EmailLookupResult
import app.permission.primer.CustomerPreferences
import app.permissionflow.PermissionRequester
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import com.eldaza.acquisition.gateway.network.response.Acquisition
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.lists.rename.Logger

class EmailAcquisitionInteractorImpl @Inject constructor(
    private val repository: EmailAcquisitionRepository,
    private val tracker: EmailAcquisitionTracker,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val smartLockInteractor: PermissionRequester,
    private val customerInteractor: CustomerInteractor,
    private val trackingInfo: TransactionToken,
    private val customerPreferencesStore: CustomerPreferences,
    private val localeManager: LocaleManager
) : EmailAcquisitionInteractor {

    /**
     * Set by setPresenter; reading it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: EmailAcquisitionView
    /**
     * Null until setRouter is called and again after onViewDestroyed, so navigation requested in
     * those windows is dropped.
     */
    internal var router: EmailAcquisitionRouter? = null

    /**
     * Last value from setEmail, used for the lookup, password recovery and the confirmation
     * screen.
     */
    private var email: String = ""
    /**
     * Cleared on the first setRouter call, so the smart lock prompt is requested at most once per
     * instance.
     */
    private var shouldShowSmartLock = true
    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts as the default selector and is replaced once all three toggles have emitted; a lookup
     * made earlier carries the default.
     */
    var emailAcquisitionFlowSelector = EmailAcquisitionFlowSelector()
    /**
     * The repository must be the gateway implementation or the cast throws ClassCastException; it
     * binds this interactor as its view.
     */
    init {
        (repository as EmailAcquisitionGatewayRepository).bindView(this)

        // zip pairs the nth value of each toggle stream, so a selector is built only after every
        // stream has emitted once.
        val signInEmailAuthDisposable = Observable.zip(
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ANDROID_SMS_AUTH_ENABLED),
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.MAGIC_LINK_LOGIN),
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_EAG_DOUBLE_OPT_IN_CONFIRMATION_SCREEN),
            { showingSMSAuth: Boolean, useMagicLink: Boolean, showDoubleOptInConfirmationScreen ->
                EmailAcquisitionFlowSelector(showingSMSAuth, useMagicLink, showDoubleOptInConfirmationScreen)
            }
        ).subscribe({ flowSelector ->
            emailAcquisitionFlowSelector = flowSelector
        }, { throwable ->
            val msg = "error retrieving authentication preferences feature toggles"
            // On failure the current selector stays in place; the error is only categorized and
            // logged.
            val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
            Logger.warning(TAG, msg, error)
        })

        // Held so that onDestroy can dispose the subscription.
        compositeDisposable.add(signInEmailAuthDisposable)
    }

    override fun setPresenter(presenter: EmailAcquisitionView) {
        this.presenter = presenter
    }

    override fun setRouter(router: EmailAcquisitionRouter?) {
        this.router = router

        // Only the first call shows smart lock and registers this as the permission result
        // listener; later calls just replace the router.
        if (shouldShowSmartLock) {
            router?.showSmartLock()
            smartLockInteractor.setResultListener(this)
            shouldShowSmartLock = false
        }
    }

    // A back press reaches handleBackPress, which tracks it and dismisses the gateway.
    override fun onBackNavigation() {}

    /**
     * Later router?. calls become no-ops until a new router is set.
     */
    override fun onViewDestroyed() {
        this.router = null
    }

    /**
     * Submits the customer id with the current transaction id. On recognition it reports the user
     * with an empty ReferralRequest and ignores the hash; errors are logged only when a message is
     * present.
     */
    override fun recognizeCustomer(csnId: String) {
        customerInteractor.submitForm(CsnidRequest(csnId), trackingInfo.transactionId, object : AuthListener {

            override fun onError(statusCode: Int?, message: String?) {
                message?.let { Logger.warning("EmailAcquisitionGatewayInteractor", it) }
            }

            override fun onRecognized(hash: String?) {
                customerInteractor.userRecognized(ReferralRequest(), trackingInfo.transactionId)

            }
        })
    }

    override fun setEmail(email: String) {
        this.email = email
    }

    /**
     * Both permission outcomes send the view back to the email step, and the password is not used.
     */
    override fun onPermissionDenied(email: String) {
        presenter.showEmailStep(email)
    }

    override fun onPermissionResult(email: String, password: String) {
        presenter.showEmailStep(email)
    }

    /**
     * Tracks the tap, shows loading and looks up the stored email; the result is wrapped together
     * with the current flow selector.
     */
    override fun onContinueClicked() {
        val wfTracker = tracker as WfEmailAcquisitionTracker
        wfTracker.wfTrackingManager.trackSimpleEvent(
            "Login_Click_Continue_Email",
            TrackingAction.TAP,
            "EMAILONBOARDING_EAG",
            wfTracker.trackingInfo.transactionId)
        // Loading is hidden on lookup error, in onAcquisitionReceived and before the direct
        // enter-password route.
        presenter.showLoading()
        customerInteractor.lookUpUser(email, object : CustomerInteractor.LookUpListener {
            override fun onLookUpResult(
                isRegistered: Boolean,
                authFactors: List<String>?,
                preferredAuthFactor: String,
                lockReason: String
            ) {
                val enterPasswordConfiguration = EmailLookupResult(
                    email = email,
                    doesExist = isRegistered,
                    emailAcquisitionFlowSelector = emailAcquisitionFlowSelector,
                    authFactors = authFactors,
                    preferredAuthFactor = preferredAuthFactor,
                    lockReason = lockReason
                )

                // When the enrollment flag is already set, loading is hidden and the password
                // route follows at once. Otherwise the email is submitted to the gateway
                // repository along with the lookup result.
                if (customerPreferencesStore.getBoolean("completed_marketing_queue_enrollment",
                    false)) {
                    presenter.hideLoading()
                    navigateToEnterPassword(enterPasswordConfiguration)
                } else {
                    (repository as EmailAcquisitionGatewayRepository).submitEmail(email, enterPasswordConfiguration)
                }
            }

            override fun onLookUpError(message: String) {
                presenter.hideLoading()
                presenter.showError(message)
            }

        })
    }

    override fun onPrivacyPolicyClicked() {
        val wfTracker = tracker as WfEmailAcquisitionTracker
        wfTracker.wfTrackingManager.trackSimpleEvent(
            "OnboardingSubscriptionPrivacyPolicy",
            TrackingAction.TAP,
            "EMAILONBOARDING_EAG",
            wfTracker.trackingInfo.transactionId)
        router?.showPrivacyPolicy()
    }

    /**
     * Clears the repository and disposes the toggle subscription; the selector keeps its last
     * value.
     */
    override fun onDestroy() {
        (repository as EmailAcquisitionGatewayRepository).clear()
        compositeDisposable.dispose()
    }

    /**
     * Picks the first factor present in this order: SMS with enrollment, SMS, magic link, set
     * password with link, else reset password. A null list also gives reset password. For example,
     * factors [magic link, SMS] give SMS. The lookup's preferredAuthFactor is not consulted here.
     */
    fun navigateToEnterPassword(enterPasswordConfiguration: EmailLookupResult) {
        val authFactors: List<String?>? = enterPasswordConfiguration.authFactors
        val preferredAuthFactor: AuthenticationFactor = if (authFactors == null) {
            AuthenticationFactor.RESET_PASSWORD
        } else if (authFactors.contains(AuthenticationFactor.SMS_WITH_ENROLLMENT.factor)) {
            AuthenticationFactor.SMS_WITH_ENROLLMENT
        } else if (authFactors.contains(AuthenticationFactor.SMS.factor)) {
            AuthenticationFactor.SMS
        } else if (authFactors.contains(AuthenticationFactor.MAGIC_LINK.factor)) {
            AuthenticationFactor.MAGIC_LINK
        } else if (authFactors.contains(AuthenticationFactor.SET_PASSWORD_WITH_LINK.factor)) {
            AuthenticationFactor.SET_PASSWORD_WITH_LINK
        } else {
            AuthenticationFactor.RESET_PASSWORD
        }

        // Only set-password-with-link changes the route: a recovery request for the stored email
        // runs first, and PasswordFlowCallback then opens the password step or shows the error.
        // Every other factor opens the password step directly with the unchanged lookup result.
        if (preferredAuthFactor == AuthenticationFactor.SET_PASSWORD_WITH_LINK) {
            customerInteractor.recoverPassword(email, PasswordFlowCallback(this, enterPasswordConfiguration))
        } else {
            router?.showEnterPassword(enterPasswordConfiguration)
        }
    }

    /**
     * Records the dismissal as both a simple tap event and a payload event, then pops the gateway;
     * the tracker must be a WfEmailAcquisitionTracker or the cast throws.
     */
    override fun handleBackPress(): Boolean {
        val wfTracker = tracker as WfEmailAcquisitionTracker
        val wfTrackingManager = wfTracker.wfTrackingManager
        wfTrackingManager.trackSimpleEvent(
            "DismissFullScreenOnboarding",
            TrackingAction.TAP,
            "EMAILONBOARDING_EAG",
            wfTracker.trackingInfo.transactionId)
        wfTrackingManager.trackWithPayload("DismissFullScreenOnboarding", null)
        router?.dismissGateway()

        // The press counts as handled even when no router is set.
        return true
    }

    override fun onLoadingDismissed() {
        presenter.hideLoading()
    }

    /**
     * Forwards every activity result to the permission requester without filtering.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        smartLockInteractor.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Tracks continuing as a guest, with the payload event first, then pops the gateway.
     */
    override fun onDismiss() {
        val wfTracker = tracker as WfEmailAcquisitionTracker
        val wfTrackingManager = wfTracker.wfTrackingManager
        wfTrackingManager.trackWithPayload("Login_Click_Continue_Guest", null)
        wfTrackingManager.trackSimpleEvent(
            "Login_Click_Continue_Guest",
            TrackingAction.TAP,
            "EMAILONBOARDING_EAG",
            wfTracker.trackingInfo.transactionId)
        router?.dismissGateway()
    }

    /**
     * Receives the enrollment result. It hides loading and stores the completed flag, so later
     * continues go straight to the password route.
     */
    override fun onAcquisitionReceived(
        acquisition: Acquisition,
        enterPasswordConfiguration: EmailLookupResult
    ) {
        presenter.hideLoading()
        customerPreferencesStore.putBoolean(
            "completed_marketing_queue_enrollment",
            true,
            true
        )

        // Only the ELDAZA_DE store with the double opt-in toggle on leads to a confirmation
        // outcome: an already confirmed opt-in shows already signed up, and otherwise the
        // confirmation screen gets the stored email. All other cases take the password route.
        if (localeManager.isStore(LocaleManager.Store.ELDAZA_DE)
            && emailAcquisitionFlowSelector.showDoubleOptInConfirmationScreen
        ) {
            if (acquisition.isDoiConfirmed()) {
                router?.showAlreadySignedUp()
            } else {
                router?.showEmailConfirmation(email)
            }
        } else {
            navigateToEnterPassword(enterPasswordConfiguration)
        }
    }

    private companion object {
        const val TAG = "EmailAcquisitionGatewayInteractor"
        /**
         * Null when the class has no package information, and passed to the error mapper as is.
         */
        private val PACKAGE_NAME = EmailAcquisitionInteractorImpl::class.java.`package`?.name
    }
}
