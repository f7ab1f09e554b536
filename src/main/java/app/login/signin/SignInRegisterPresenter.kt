/*
 * Drives the password step of a sign-in or account-creation flow, with the customer flag on the
 * shared LoginFlowState choosing between the two. showOptIn builds the password view model and the
 * loading submit button, then, if a screen is attached, pushes headers, an optional biometric or
 * texted-code option, the password field, hints, privacy toggles, forgot-password, dismiss and
 * legal text to it. Later callbacks (password edits, toggles, countdown errors, loading changes)
 * recompute whether submit is enabled. passwordViewModel is lateinit and only assigned in
 * showOptIn, so any callback that reads it before then throws
 * UninitializedPropertyAccessException.
 */
package app.login.signin

import android.content.Intent
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import app.auth.model.AuthenticationFactor
import app.biometric.WebAuthnController
import app.mvp.ScribePageViewPresenter
import app.login.session.LoginPathType
import app.ui.model.NavigationRowDataModel
import device.identity.DeviceIdentity
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.login.R
import app.main.login.common.LegalTextBuilder
import login.forgotpassword2.ForgotPasswordDataModel
import app.login.password.PasswordInputState
import app.settings.items.ClickableItem
import app.settings.items.GdprToggleItem
import app.login.signin.model.AuthFactor
import app.login.signin.model.LoginFlowState
import app.login.signin.model.OptInState
import app.login.signin.model.OptInType
import app.login.viewmodel.FormattedTextViewModel
import app.login.viewmodel.PasswordViewModel
import app.tracking2.ScribeDependencies
import app.loading.LoadingButtonFactory
import app.loading.SpinnerLottieView
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.design.token.TextStyle.Size1000 as TextSize1000
import app.design.token.FontStyle.Regular as RegularFontStyle
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import app.ar.util.HelperUtils
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ViewModel as ActionTextViewModel
import com.eldaza.component.foundational.button.LoadingButtonComponent.LoadingButtonViewModel

class SignInRegisterPresenter(
    private val dataModel: LoginFlowState,
    private val biometricInteractor: WebAuthnController,
    private val interactor: OnboardingView,
    private val tracker: LoginTrackingView,
    private val resources: Resources,
    private val legalTextHelper: LegalTextBuilder,
    private val forgotPasswordDataModel: ForgotPasswordDataModel,
    private val animatedView: SpinnerLottieView?,
    private val deviceInfoUtil: DeviceIdentity,
    networkThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper), OnboardingLoginView {
    /**
     * Read once at construction. It is both the enable threshold for submit and the number shown
     * in the creation hint.
     */
    private val passwordLimit = resources.getInteger(R.integer.login_password_min_limit)
    private val compositeDisposable = CompositeDisposable()
    /**
     * Null while no screen is attached. UI pushes use safe calls, so with no screen they are
     * silently skipped.
     */
    private var view: OnboardingLoginScreen? = null
    /**
     * Stays null when no SpinnerLottieView was supplied, so updateSubmitButtonState and
     * showLoadingIcon then do nothing.
     */
    private var submitButtonViewModel: LoadingButtonViewModel? = null
    /**
     * Set only when the privacy-policy toggle is shown. While it is null, the opt-in part of
     * isSubmitEnabled counts as satisfied.
     */
    private var privacyPolicyOptInViewModel: GdprToggleItem? = null
    /**
     * Starts false and changes only when the toggle observable emits. Until then both attachView
     * and showOptIn act as if texted-code sign-in were off.
     */
    private var showSMSLoginOption: Boolean = false

    lateinit var passwordViewModel: PasswordViewModel

    init {
        interactor.setPresenter(this)
        // take(1) keeps only the first toggle value. Later changes to the toggle are ignored for
        // the life of this presenter.
        compositeDisposable.add(featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_SMS_LOGIN)
            .take(1)
            .subscribe({ t -> showSMSLoginOption = t }, FeatureToggleErrorHandler.INSTANCE))
    }

    /**
     * True only when the password is at least passwordLimit characters long and the privacy
     * toggle, if shown, is on. With a limit of 8, a 7-character password gives false whatever the
     * toggle state.
     */
    val isSubmitEnabled: Boolean
        get() = passwordViewModel.getPasswordText().length >= passwordLimit &&
            privacyPolicyOptInViewModel?.isEnabled ?: true

    fun updateSubmitButtonState() {
        submitButtonViewModel?.buttonViewModel?.setEnabled(isSubmitEnabled)
    }

    private companion object {
        private const val TAG = "SignInRegisterPresenter"
        private const val PACKAGE_NAME = "com.example.login.signinregister"
        /**
         * The two entry-method values passed on submit, chosen by isPasswordPasted.
         */
        const val TYPING_ENTRY_METHOD = "typing"
        const val PASTED_ENTRY_METHOD = "paste"
    }

    override fun attachView(screen: OnboardingLoginScreen, router: OnboardingPresenterView) {
        view = screen
        interactor.setRouter(router)
        // An empty screen has its error cleared through the interactor before anything else is
        // decided.
        if (screen.isEmpty()) {
            interactor.hideError()
        }
        // Routes to the SMS hint at most once per data model. The flag is set right after, so a
        // later attach with the same state skips it. It also requires SMS to be the preferred
        // factor, a non-tablet device and the toggle being on.
        if (!dataModel.hasSentToSMSScreen && dataModel.preferredAuthFactor == AuthFactor.SMS && !deviceInfoUtil.isTablet && showSMSLoginOption) {
            router.showHint(dataModel.email)
            dataModel.hasSentToSMSScreen = true
        }
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun onValidationFailed() {
        // The same validation failure is tracked as an incorrect-password error for existing
        // customers and as a too-short-password error for new registrants.
        if (dataModel.isCustomer) {
            tracker.onIncorrectPasswordError(dataModel.pageName)
        } else {
            tracker.onShortPasswordError(dataModel.pageName)
        }
    }

    override fun onPasswordChanged(password: String) {
        // Any edit clears the previous error and re-evaluates the submit enable rule.
        passwordViewModel.setErrorMessage("")
        updateSubmitButtonState()
    }

    override fun destroy() {
        super.destroy()
        // clear() disposes the toggle subscription, so a late toggle emission no longer writes
        // showSMSLoginOption.
        compositeDisposable.clear()
        interactor.showError()
    }

    override fun showCountdown(errorMessage: String, errorCode: Int) {
        // A non-empty message is shown as given. An empty one falls back to a resource string
        // chosen by the code: 429 gives the too-many-attempts text, and any other code, for
        // example 500, gives the generic try-later text.
        if (errorMessage.isEmpty()) {
            // HTTP 429: too many attempts
            if (errorCode == 429) {
                val tooManyAttemptsMessage = resources
                    .getString(R.string.login_too_many_attempts_please_try_again_later)
                passwordViewModel.setErrorMessage(tooManyAttemptsMessage)
            } else {
                val genericErrorMessage = resources.getString(R.string.login_please_try_again_later)
                passwordViewModel.setErrorMessage(genericErrorMessage)
            }
        } else {
            passwordViewModel.setErrorMessage(errorMessage)
        }
        updateSubmitButtonState()
    }

    override fun onNotificationsChanged() {
        interactor.showKeyboard()
    }

    override fun onGdprChanged(enabled: Boolean) {
        // Uses the toggle's new state directly instead of reading the stored item. Toggling off
        // with a 10-character password and a limit of 8 still disables submit.
        submitButtonViewModel?.buttonViewModel?.setEnabled(
            enabled && passwordViewModel.getPasswordText().length >= passwordLimit
        )
        interactor.showRetry()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        interactor.onActivityResult(requestCode, resultCode, data)
    }

    override fun showOptIn(passwordDataModel: PasswordInputState, optInDataModel: OptInState) {
        tracker.onEmailContinueClicked(this.dataModel)
        passwordViewModel = PasswordViewModel(passwordDataModel, resources, this)

        // The button exists only when an animated view was supplied, and its click handler and
        // label are wired once here.
        submitButtonViewModel = animatedView?.let {
            LoadingButtonFactory.createLoadingButton(it).also { loadingButton ->
                loadingButton.buttonViewModel.setButtonClickListener {
                    // Disabled first so repeated taps are ignored while the request runs. It
                    // becomes enabled again only through updateSubmitButtonState, for example from
                    // removeLoadingIcon or showCountdown.
                    loadingButton.buttonViewModel.setEnabled(false)
                    // validatePassword is called here with null as its argument.
                    passwordViewModel.validatePassword(null)
                    view?.showLoadingIcon()
                    view?.hideKeyboard()

                    // The password is copied into the shared state before branching, and the
                    // registration branch reads it back from there.
                    this.dataModel.password = passwordViewModel.getPasswordText()
                    val entryMethod = if (passwordViewModel.isPasswordPasted) PASTED_ENTRY_METHOD else TYPING_ENTRY_METHOD

                    // Customers continue through showMessage with only the entry method. New users
                    // go through showDialog with email, password, notification opt-in and entry
                    // method.
                    if (this.dataModel.isCustomer) {
                        tracker.onPasswordContinueClicked(this.dataModel)
                        interactor.showMessage(entryMethod)
                    } else {
                        tracker.onRegisterContinueClicked(this.dataModel)
                        interactor.showDialog(
                            this.dataModel.email,
                            this.dataModel.password,
                            optInDataModel.isOptInNotifications,
                            entryMethod)
                    }
                }
                loadingButton.buttonViewModel.setText(
                    if (this.dataModel.isCustomer)
                        resources.getString(R.string.login_sign_in)
                    else
                        resources.getString(R.string.login_create_account)
                )
                // The initial state follows the same rule as every later update, so a prefilled
                // password that is long enough starts the button enabled.
                loadingButton.buttonViewModel.setEnabled(isSubmitEnabled)
            }
        }

        // Everything below runs only if a screen is attached. Otherwise the view models above are
        // still created but nothing is shown.
        view?.let {
            val isCustomer = this.dataModel.isCustomer

            val header = TextComponentFactory.createTextComponent()
            header.text = (
                if (isCustomer)
                    resources.getString(R.string.login_welcome_back)
                else
                    resources.getString(R.string.login_create_a_password)
            )
            it.showHeaderText(header)

            val email = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        DefaultLabelFontColor,
                        TextSize1000,
                        RegularFontStyle
                    )
                )
            )
            email.text = this.dataModel.email
            email.ellipsizeEnd = true
            // Held to one line with a trailing ellipsis so a long email cannot push the layout
            // down.
            email.maxLines = 1
            it.showSubHeaderText(email)

            // The biometric option takes precedence. The texted-code option is offered only when
            // biometrics do not apply, the forgot-password auth type is SMS, the user is a
            // customer and the toggle is on.
            if (biometricInteractor.isValidOrigin(this.dataModel.email)) {
                val actionText = ActionTextViewModel(
                    ActionTextStyle(
                        drawableColor = PrimaryLabelFontColor,
                        fontAttributes = FontAttributes(
                            ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                            ActionTextStyle.ActionTextFontSize.FontSize1000,
                            ActionTextStyle.ActionTextFontStyle.BaseRegular
                        )
                    )
                )
                HelperUtils.setActionText(
                    resources,
                    R.string.login_sign_in_with_face_or_fingerprint,
                    "resources.getString(R.string.login_sign_in_with_face_or_fingerprint)",
                    actionText
                )
                actionText.setIconRes(R.drawable.login_fingerprint)
                // The action text is disabled while the handler runs and re-enabled afterwards.
                actionText.setOnReady {
                    actionText.isEnabled = false
                    tracker.onFaceIdOnboardingClicked(this.dataModel.pageName)
                    interactor.requestFocus()
                    actionText.isEnabled = true
                }
                // The ready callback is passed as a method reference, so activating the item runs
                // the setOnReady handler above.
                it.showBiometricActionText(actionText, ClickableItem(actionText::notifyReady, 8))
            } else if (forgotPasswordDataModel.authType == AuthenticationFactor.SMS && isCustomer && showSMSLoginOption) {
                val actionText = ActionTextViewModel(
                    ActionTextStyle(
                        drawableColor = PrimaryLabelFontColor,
                        fontAttributes = FontAttributes(
                            ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                            ActionTextStyle.ActionTextFontSize.FontSize1000,
                            ActionTextStyle.ActionTextFontStyle.BaseRegular
                        )
                    )
                )
                actionText.setText3(resources.getString(R.string.login_sign_in_with_texted_code))
                // Handled the same way as the biometric action: disabled during tracking and
                // clearInput, then re-enabled.
                actionText.setOnReady {
                    actionText.isEnabled = false
                    tracker.onSelectSmsClicked(this.dataModel.pageName)
                    interactor.clearInput()
                    actionText.isEnabled = true
                }
                it.showSignInCodeActionText(actionText, ClickableItem(actionText::notifyReady, 0))
            }
            it.showInputField(passwordViewModel)

            if (!isCustomer) {
                // The minimum length becomes the format argument of the hint. A limit of 8 is
                // passed as "8".
                val hintValue = passwordLimit.toString()
                val hint = TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            MutedLabelFontColor,
                            TextSize1000,
                            RegularFontStyle
                        )
                    )
                )
                HelperUtils.setFormattedText(
                    resources,
                    R.string.login_password_hint,
                    arrayOf(hintValue),
                    "resources.getString(R.string.login_password_hint, minLength)",
                    hint
                )
                it.showPasswordCreationHint(hint)
                // Toggles appear only when the privacy policy has not already been accepted. Only
                // the privacy item is stored and gates submit, while the notifications item does
                // not affect it.
                if (!optInDataModel.isOptInPrivacyPolicy) {
                    optInDataModel.notificationsText = SpannableStringBuilder(resources.getString(R.string.login_register_notifications))
                    val privacyPolicy = GdprToggleItem(optInDataModel, OptInType.PrivacyPolicy, this)
                    it.showGDPRToggles(privacyPolicy)
                    privacyPolicyOptInViewModel = privacyPolicy
                    val notifications = GdprToggleItem(optInDataModel, OptInType.Notifications, this)
                    it.showGDPRToggles(notifications)
                }
            }

            submitButtonViewModel?.run {
                it.showSubmitButton(this)
            }

            // Forgot-password is offered only to existing customers.
            if (isCustomer) {
                val forgotPassword = ActionTextViewModel(
                    ActionTextStyle(
                        drawableColor = PrimaryLabelFontColor,
                        fontAttributes = FontAttributes(
                            ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                            ActionTextStyle.ActionTextFontSize.FontSize1000,
                            ActionTextStyle.ActionTextFontStyle.BaseRegular
                        )
                    )
                )
                forgotPassword.setText3(resources.getString(R.string.login_forgot_password))

                forgotPassword.setOnReady {
                    tracker.onForgotPasswordClicked(this.dataModel.pageName)
                    interactor.showLoading()
                }
                // Width and height are set to match the parent, and minLines to one.
                forgotPassword.commonAttrs.width = ViewGroup.LayoutParams.MATCH_PARENT
                forgotPassword.commonAttrs.height = ViewGroup.LayoutParams.MATCH_PARENT
                forgotPassword.viewModelState.viewModelState.minLines = 1
                it.showActionText(forgotPassword)
            }

            // The dismiss action is added only when the login path is EMAIL_ACQUISITION_GATEWAY.
            if (this.dataModel.path == LoginPathType.EMAIL_ACQUISITION_GATEWAY) {
                val dismissActionTextViewModel = ActionTextViewModel(
                    ActionTextStyle(
                        drawableColor = MutedLabelFontColor,
                        fontAttributes = FontAttributes(
                            ActionTextStyle.ActionTextFontColor.MutedLabel,
                            ActionTextStyle.ActionTextFontSize.FontSize1000,
                            ActionTextStyle.ActionTextFontStyle.BaseRegular
                        )
                    )
                )

                dismissActionTextViewModel.setText3(this.resources.getString(R.string.login_dismiss))
                dismissActionTextViewModel.setOnReady {
                    interactor.onDismiss()
                    dismissActionTextViewModel.isEnabled = true
                }

                dismissActionTextViewModel.commonAttrs.height = ViewGroup.LayoutParams.MATCH_PARENT
                dismissActionTextViewModel.viewModelState.viewModelState.minLines = 1
                it.showDismissButton(dismissActionTextViewModel)
            }

            // Legal terms appear for new users only, and only while the interactor reports no
            // focus at the time of building.
            if (!isCustomer && !interactor.isFocused()) {
                it.showLegalTerms(
                    FormattedTextViewModel(
                        NavigationRowDataModel(),
                        legalTextHelper.buildLegalText()
                    )
                )
            }
        }
    }

    override fun onVisibilityToggled() {
        tracker.onShowHidePasswordClicked(dataModel.pageName)
    }

    override fun removeLoadingIcon() {
        // The enable rule is recomputed instead of simply enabling, so a too-short password keeps
        // submit disabled after loading ends.
        updateSubmitButtonState()
        view?.removeLoadingIcon()
    }

    override fun showLoadingIcon() {
        // Disabled together with showing the spinner, which blocks resubmission during loading.
        submitButtonViewModel?.buttonViewModel?.setEnabled(false)
        view?.showLoadingIcon()
    }

    override fun onBackPressed() {
        tracker.onLoginBackPasswordClicked(dataModel.pageName)
    }
}
