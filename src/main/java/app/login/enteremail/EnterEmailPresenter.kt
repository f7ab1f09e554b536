/*
 * Drives the email-entry login screen. attachView builds the header, email input and
 * continue-button view models only when the view is empty, choosing a gateway or default layout
 * from the session path. Typed text is copied into LoginSession.email. Continue disables the
 * button, shows loading, tracks the screen view and asks the interactor to check account status.
 * The interactor reports back through removeLoadingIcon, showError and setSubmitEnabled. The
 * presenter registers itself with the interactor at construction and passes the router on every
 * attach. moveOnToPasswordScreen decides whether an attach with an email already known restarts
 * the account check on its own.
 */
package app.login.enteremail

import android.content.Intent
import android.content.res.Resources
import android.text.InputType
import app.ar.util.HelperUtils
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.ActionFontColor
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextStyle.Size1000
import app.design.token.FontStyle.Regular
import app.featuretoggles.FeatureTogglesHelper
import app.login.session.LoginPathType
import app.login.session.LoginSession
import app.login.viewmodel.LoginFormViewModel
import app.mvp.ScribePageViewPresenter
import app.tracking2.ScribeDependencies
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.textinput.TextInputPresets
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.textinput.TextInputComponent
import ui.components.ids.LoginStrings
import androidx.core.util.PatternsCompat
import io.reactivex.Scheduler
import java.util.Locale

/**
 * The two schedulers, the toggle helper and the scribe dependencies are only handed on to
 * ScribePageViewPresenter.
 */
class EnterEmailPresenter(
    private val dataModel: LoginSession,
    private val resources: Resources,
    private val interactor: SignInView,
    private val tracker: SignInTracker,
    networkThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies) : ScribePageViewPresenter(
    networkThread,
    uiThread,
    featureTogglesHelper,
    scribeEventHelper
),
    SignInPresenter {

    /**
     * Null between detachView and the next attachView; every view call uses a safe call, so
     * interactor callbacks arriving while detached reach no view.
     */
    private var view: SignInFormView? = null

    /**
     * Created only when attachView finds an empty view and not cleared on detach, so showError and
     * removeLoadingIcon keep working on the same models across re-attaches.
     */
    private var inputViewModel: TextInputComponent.TextInputViewModel? = null
    private var buttonViewModel: ButtonComponent.ButtonViewModel? = null
    /**
     * Starts true; detachView sets it false and setSubmitEnabled overwrites it. It is read only by
     * the auto-check at the end of attachView.
     */
    private var moveOnToPasswordScreen = true

    init {
        // Registering in init lets the interactor call back before any view is attached.
        interactor.setPresenter(this)
    }

    /**
     * Runs from the continue button's click listener. The loading icon is shown before the
     * asynchronous check so removeLoadingIcon can undo it.
     */
    internal fun proceedWithEmail() {

        view?.showLoadingIcon()

        tracker.trackScreenView()

        interactor.checkAccountStatus()

    }

    override fun showEmailField(email: String) {
        // Stores the email and mirrors it into the field, then follows the same steps as pressing
        // continue.
        dataModel.email = email
        inputViewModel?.text = email
        view?.showLoadingIcon()

        tracker.trackScreenView()

        interactor.checkAccountStatus()
    }

    override fun attachView(view: SignInFormView, router: SignInRouter) {
        this.view = view

        // Only set up the form while the user is not logged in
        if (dataModel.isLoggedIn.not()) {
            // no email entered yet and the flag is set: let the router handle it once, then clear the flag
            if (dataModel.email.isEmpty() && interactor.isShowingEmailList()) {
                router.navigateToPasswordReset()
                interactor.setShowingEmailList(false)
            }

            // Set on every attach, including when the form already exists, so the interactor
            // always routes through the latest router.
            interactor.setRouter(router)

            // build the form only when the view has no content yet
            if (view.isEmpty()) {
                this.view?.let { formView ->

                    val headerTextComp =
                        TextComponentFactory.createTextComponent().apply {
                            // Example: on the GATEWAY path the header is the welcome string; on
                            // any other path it is "sign in or create an account", which the
                            // button uses instead on GATEWAY.
                            text =
                                if (dataModel.path == LoginPathType.GATEWAY)
                                    resources.getString(LoginStrings.login_welcome_to_eldaza)
                                else
                                    resources.getString(LoginStrings.login_sign_in_or_create_an_account)
                        }

                    inputViewModel = TextInputPresets.createSingleLineInput().apply {
                        labelName = resources.getString(LoginStrings.login_email_address)
                        helperText = resources.getString(LoginStrings.login_email_address)
                        // Lowercases with the default locale before matching. Blank text is never
                        // tracked: "abc" triggers trackSubmit, while "" does not. The validator
                        // always returns null, so tracking is its only effect.
                        validator = { text ->
                            if (!PatternsCompat.EMAIL_ADDRESS.matcher(
                                    text.lowercase(
                                        Locale.getDefault()
                                    )
                                ).matches() && text.isNotBlank()
                            ) {
                                tracker.trackSubmit()
                            }
                            null
                        }
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        clearTextClickListener = {
                            text = ""
                        }
                        // Clears any shown error and copies each edit into the session, so the
                        // auto-check at the end of attachView sees the latest typed email.
                        onChange = {
                            showError(null)
                            dataModel.email = it
                        }
                    }

                    buttonViewModel =
                        with(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()) {
                            0.takeIf { it != 0 }
                                ?.let { setBackgroundDrawableResDisabled(it) }
                            0.takeIf { it != 0 }
                                ?.let { setBackgroundDrawableResEnabled(it) }

                            setText(
                                if (dataModel.path == LoginPathType.GATEWAY)
                                    resources.getString(LoginStrings.login_sign_in_or_create_an_account)
                                else resources.getString(LoginStrings.login_continue))

                            // Disabling first stops a second tap from starting another check while
                            // one is running; removeLoadingIcon re-enables it.
                            setButtonClickListener {
                                setEnabled(false)
                                proceedWithEmail()
                            }
                            this
                        }

                    // Here this is the input model. Prefilling from the session shows an email
                    // already known from an earlier step.
                    inputViewModel?.run {
                        text = dataModel.email
                        // GATEWAY hands the whole form to showGateWay along with a
                        // continue-as-guest action; other paths push header with body, input and
                        // button to the view separately.
                        if (dataModel.path == LoginPathType.GATEWAY) {
                            //Our text that has actions in it is not a TextViewModel, so we must define it explicitly
                            val style =
                                ActionTextStyle(
                                    drawableColor = ActionFontColor,
                                    fontAttributes = FontAttributes(
                                        ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                                        ActionTextStyle.ActionTextFontStyle.BaseRegular
                                    )
                                )
                            val continueAsGuestComp = ActionTextComponent.ActionTextViewModel(style).apply {
                                setText(resources.getString(LoginStrings.login_continue_as_guest))
                                // Tracks through showEmailList, which reports
                                // DismissFullScreenOnboarding, and then hands control to the
                                // interactor's onBack.
                                setClickListener {
                                    showEmailList()
                                    interactor.onBack()
                                }
                            }
                            formView.showGateWay(
                                LoginFormViewModel(
                                    headerTextComp,
                                    this,
                                    buttonViewModel!!,
                                    continueAsGuestComp
                                )
                            )
                        } else {
                            val spacedBodyModel =
                                TextComponentFactory.createTextComponent(
                                    SpacedTextStyle(
                                        FontAttributes(
                                            DefaultLabelFontColor,
                                            Size1000,
                                            Regular
                                        )
                                    )
                                )
                            HelperUtils.setText(
                                resources,
                                LoginStrings.login_enter_your_email_checkout_faster,
                                "resources.getString(R.string.login_enter_your_email_checkout_faster)",
                                spacedBodyModel
                            )

                            formView.showHeaderText(headerTextComp, spacedBodyModel)
                            formView.showInputField(this)
                            formView.showContinueButton(buttonViewModel!!)
                        }
                    }
                }
            }
        }
        if (dataModel.email.isNotEmpty() && moveOnToPasswordScreen) {
            // continue the flow with the email that is already known
            interactor.checkAccountStatus()
        }
    }

    override fun detachView() {
        view = null
        // The interactor is told before the flag is reset; the flag change keeps a later re-attach
        // from restarting the flow.
        interactor.onViewDestroyed()
        // reset boolean so that it doesn't start the login flow again.
        moveOnToPasswordScreen = false

    }

    override fun destroy() {
        // The base class is torn down before the interactor is released.
        super.destroy()
        interactor.release()
    }

    /**
     * Lets the interactor decide whether the next attach with a known email continues the flow on
     * its own.
     */
    override fun setSubmitEnabled(moveOnToPasswordScreen: Boolean) {
        this.moveOnToPasswordScreen = moveOnToPasswordScreen
    }

    override fun handleBackPress() = interactor.handleBackPress()

    override fun showError(error: String?) {
        // Passing null clears the message; onChange does this on every edit. Nothing happens
        // before the input model exists.
        inputViewModel?.errorMessage = error
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        interactor.onActivityResult(requestCode, resultCode, data)
    }

    override fun removeLoadingIcon() {
        // Re-enables the button that the click listener disabled; both calls do nothing while the
        // models or view are null.
        buttonViewModel?.setEnabled(true)
        view?.removeLoadingIcon()
    }

    override fun showEmailList() {
        // Only tracks; it makes no view or navigation change.
        tracker.trackEmailSubmit()
    }

}
