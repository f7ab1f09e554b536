/*
 * Builds and drives the email acquisition gateway screen. On attach it creates the title, email
 * input, continue button, dismiss link and privacy texts, choosing copy by the current store, and
 * hands them to the screen in one EmailLoginViewModel. User input flows to the interactor: each
 * edit stores the email and clears the error, and the dismiss and privacy links call the
 * interactor directly. The interactor reports back through showLoading, hideLoading, showError and
 * showEmailStep. These act on cached view models and do nothing before the components are built or
 * after destroy() releases them.
 */
package app.acquisition

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
import app.login.emailui.EmailLoginViewModel
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.loading.LoadingButtonFactory
import app.loading.SpinnerLottieView
import app.mvp.BackNavigable
import app.mvp.ScribePageViewPresenter
import app.mvp.ViperRouter
import app.resources4.R
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.ActionTextStyle.ActionTextFontColor
import app.textcomponent.style.ActionTextStyle.ActionTextFontSize
import app.textcomponent.style.ActionTextStyle.ActionTextFontStyle
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.textinput.TextInputPresets
import app.tracking2.ScribeDependencies
import app.ui.components.extensions.createValidator
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.button.LoadingButtonComponent.LoadingButtonViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel
import io.reactivex.Scheduler

class EmailAcquisitionPresenter2(
    private val interactor: EmailAcquisitionInteractor,
    private val localeManager: LocaleManager,
    private val context: Context,
    private val resources: Resources,
    networkThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper), EmailAcquisitionView {

    /**
     * Null until attachView builds the components and again after destroy(). Every method that
     * uses it checks for null first.
     */
    private var loadingButtonViewModel: LoadingButtonViewModel? = null
    private var inputViewModel: TextInputViewModel? = null
    /**
     * Cleared by detachView while the view models stay cached, so a later attach can reuse them.
     */
    private var view: EmailAcquisitionScreen? = null

    /**
     * Registers this presenter with the interactor at construction. The cast throws
     * ClassCastException for any interactor that is not an EmailAcquisitionInteractorImpl.
     */
    init {
        (interactor as EmailAcquisitionInteractorImpl).setPresenter(presenter = this)
    }

    /**
     * The router is set on every attach, but components are built only when the screen reports it
     * is empty. Re-attaching a populated screen therefore keeps its existing components and does
     * not rebuild them.
     */
    override fun attachView(screen: EmailAcquisitionScreen, router: EmailAcquisitionRouter) {
        view = screen as app.acquisition.EmailAcquisitionScreen
        interactor.setRouter(router as app.acquisition.EmailAcquisitionRouter)
        if (view!!.isEmpty()) {
            TextComponentFactory.initialize()
            val titleTextViewModel: TextViewModel = TextComponentFactory.createTextComponent(
                style = TitleTextStyle.TitlePageStyle()
            )
            titleTextViewModel.maxLines = 1
            titleTextViewModel.text = (
                resources.getString(
                    when (localeManager.currentStore) {
                        LocaleManager.Store.ELDAZA_CO_UK -> R.string.acquisition_sign_up_and_start_saving
                        LocaleManager.Store.ELDAZA_DE -> R.string.acquisition_furniture_decor_up_to_70_reduced
                        LocaleManager.Store.PERIGOLD -> R.string.acquisition_get_insider_access
                        LocaleManager.Store.JOSS_AND_MAIN, LocaleManager.Store.BIRCH_LANE, LocaleManager.Store.ALL_MODERN -> R.string.acquisition_free_shipping_on_orders
                        else -> R.string.acquisition_sign_up_and_save
                    }
                )
            )
            val inputViewModel: TextInputViewModel = TextInputPresets.createSingleLineInput()
            inputViewModel.labelName = resources.getString(R.string.acquisition_email_address)
            inputViewModel.helperText = resources.getString(R.string.acquisition_email_address)
            inputViewModel.validator = (
                createValidator(EmailValidator(this),
                    errorMessage = resources.getString(
                        R.string.acquisition_email_address_invalid_error
                    )
                )
            )
            // The two InputType flags are combined with a bitwise or, so the field is plain text
            // with the email-address variation.
            inputViewModel.inputType = TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            inputViewModel.clearTextClickListener = (
                ClearEmailInputAction(
                    textInputField = inputViewModel
                )
            )
            // Every edit sends the current text to the interactor and removes any error message
            // shown, so an earlier validation or submission error disappears as soon as the user
            // types.
            inputViewModel.onChange = {
                interactor.setEmail(email = it)
                clearEmailInput()
            }
            // Stored in the field, which the local variable shadows, so that showError,
            // showEmailStep, clearEmailInput and submitIfValid can reach the input later.
            this.inputViewModel = inputViewModel
            val loadingButton: LoadingButtonViewModel = LoadingButtonFactory.createLoadingButton(
                animatedView = SpinnerLottieView(
                    context = context
                )
            )
            val buttonViewModel = loadingButton.buttonViewModel
            // Only ELDAZA_DE labels the button with the "next" text; every other store uses the
            // continue text.
            buttonViewModel.setText(
                if (localeManager.isStore(store = LocaleManager.Store.ELDAZA_DE)) {
                    resources.getString(R.string.acquisition_next)
                } else {
                    resources.getString(R.string.acquisition_continue_text)
                }
            )
            buttonViewModel.setButtonClickListener(
                onClickListener = ResumeSmartLockAction(
                    presenter = this
                )
            )
            // Cached so that showLoading and hideLoading can toggle the spinner after the screen
            // has been built.
            this.loadingButtonViewModel = loadingButton
            val dismissViewModel = ActionTextViewModel(
                actionTextStyle = ActionTextStyle(
                    drawableColor = TextColor.FontColor.MutedLabelFontColor,
                    fontAttributes = FontAttributes(
                        fontColor = ActionTextFontColor.MutedLabel, fontSize = ActionTextFontSize.FontSize1000, fontStyle = ActionTextFontStyle.BaseRegular
                    )
                )
            )
            dismissViewModel.text = (
                resources.getString(R.string.acquisition_dismiss)
            )
            // Dismissing goes straight to the interactor, with no validation of the typed email.
            dismissViewModel.onClick = { interactor.onDismiss() }
            val privacyPromptViewModel = TextComponentFactory.createTextComponent(
                style = SpacedTextStyle(
                    fontAttributes = FontAttributes(
                        fontColor = TextColor.FontColor.DefaultLabelFontColor, fontSize = TextStyle.Size1000, fontStyle = FontStyle.Regular
                    ),
                    gravity = 17,
                    layoutGravity = 17
                )
            )
            privacyPromptViewModel.text = resources.getString(R.string.acquisition_privacy_prompt)
            val viewPolicyViewModel = ActionTextViewModel(
                actionTextStyle = ActionTextStyle(
                    drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                    fontAttributes = FontAttributes(
                        fontColor = ActionTextFontColor.PrimaryLabel, fontSize = ActionTextFontSize.FontSize1000, fontStyle = ActionTextFontStyle.BaseRegular
                    )
                )
            )
            viewPolicyViewModel.text = resources.getString(R.string.acquisition_view_privacy_policy)
            viewPolicyViewModel.fontAttributes = (
                FontAttributes(
                    fontColor = TextColor.FontColor.PrimaryLabelFontColor, fontSize = TextStyle.Size500, fontStyle = FontStyle.Regular
                )
            )
            // Opening the privacy policy is likewise left entirely to the interactor.
            viewPolicyViewModel.onClick = { interactor.onPrivacyPolicyClicked() }
            view!!.showEmailAcquisitionGateway(
                EmailLoginViewModel(
                    prompt = titleTextViewModel,
                    emailInputViewModel = inputViewModel,
                    continueButtonViewModel = loadingButton,
                    noThanksViewModel = dismissViewModel,
                    privacyPolicyPromptTextViewModel = privacyPromptViewModel,
                    privacyPolicyActionTextViewModel = viewPolicyViewModel
                )
            )
            // Called only on the path that builds the components, after the gateway has been
            // handed to the screen.
            view!!.topmostViewLoaded()
        }
    }

    /**
     * Does nothing if the button was never built or was released by destroy().
     */
    override fun hideLoading() {
        if (loadingButtonViewModel != null) {
            loadingButtonViewModel!!.finishLoadingAsync()
        }
    }

    override fun showLoading() {
        if (loadingButtonViewModel != null) {
            loadingButtonViewModel!!.bringAnimatedViewToFront()
        }
    }

    /**
     * Drops only the screen reference; the cached view models are released by destroy().
     */
    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    /**
     * The base class is torn down first. Then the cached view models are released, which makes
     * later interactor callbacks into the loading and error methods no-ops.
     */
    override fun destroy() {
        super.destroy()
        loadingButtonViewModel = null
        inputViewModel = null
        interactor.onDestroy()
    }

    override fun handleBackPress(): Boolean {
        return interactor.handleBackPress()
    }

    /**
     * A null message clears the error, the same effect clearEmailInput produces.
     */
    override fun showError(message: String?) {
        if (inputViewModel != null) {
            inputViewModel!!.errorMessage = message
        }
    }

    /**
     * Writes the email into the input field, for example to pre-fill it from a value the
     * interactor supplies.
     */
    override fun showEmailStep(email: String) {
        if (inputViewModel != null) {
            inputViewModel!!.text = email
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        interactor.onActivityResult(requestCode, resultCode, data)
    }

    fun clearEmailInput() {
        if (inputViewModel != null) {
            inputViewModel!!.errorMessage = null
        }
    }

    /**
     * The continue action reaches the interactor only when the input exists and reports valid. An
     * invalid or unbuilt input makes this call do nothing.
     */
    fun submitIfValid() {
        if (inputViewModel != null && inputViewModel!!.isValid()) {
            interactor.onContinueClicked()
        }
    }

}
