/*
 * Builds every view model for the code screen in attachView and hands each one to the view. These
 * are the headers, an exit action back to password sign-in, a numeric input capped at six
 * characters and prefilled from the stored code, a sign-in button enabled from the stored code,
 * and a send-new-code action. On the first attach it sends the code once and marks hasSentCode.
 * Clicks go to the interactor, and its errors return through showError. Every view model is kept
 * in componentViewModels so that onDismiss can replace their listeners with no-ops.
 */
package com.eldaza.login.sms

import android.content.res.Resources
import android.os.Handler
import android.text.InputType
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.featuretoggles.FeatureTogglesHelper
import app.login.R
import com.eldaza.login.sms.code.SmsCodeState
import app.mvp.ScribePageViewPresenter
import app.productcard.adapters.ComponentViewModel
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.textinput.TextInputPresets
import app.tracking2.ScribeDependencies
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit

internal class SignInCodePresenterImpl(
    private val resources: Resources,
    internal val interactor: SignInCodeInteractor,
    internal val dataModel: SmsCodeState,
    internal val tracker: SignInCodeTracker,
    networkThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies,
    ) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper),
    SignInCodePresenter {

    /**
     * Set only at the end of attachView and cleared in onDismiss, so callbacks reach the view
     * through safe calls.
     */
    private var view: SignInCodeView? = null

    /**
     * Read by ConfirmCodeAction for the entered text, and it receives error messages in showError.
     */
    internal var inputField: TextInputComponent.TextInputViewModel? = null
    private var sendNewCodeActionText: ActionTextComponent.ActionTextViewModel? = null

    private var componentViewModels: MutableList<ComponentViewModel> = mutableListOf()

    /**
     * Replaces the input's change listener in onDismiss.
     */
    class IgnoreTextAction : (String) -> Unit {
        override fun invoke(p1: String) {
            // ignore
        }
    }

    override fun attachView(view: SignInCodeView, router: SignInCodeRouter?) {

        val textComponentFactory = TextComponentFactory
        val headerTextViewModel : TextComponent.TextViewModel = textComponentFactory.createTextComponent()
        headerTextViewModel.text = resources.getString(R.string.login_confirm_sign_in_code)

        val subHeaderTextViewModel : TextComponent.TextViewModel = textComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        )

        subHeaderTextViewModel.text = resources.getString(R.string.login_enter_secure_code_we_texted)

        view.setHeaders(headerTextViewModel, subHeaderTextViewModel)

        val exitText = ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        )
        exitText.setText(resources.getString(R.string.login_or_sign_in_with_password))
        // Records the click before leaving through the interactor's router.
        exitText.setActionClickListener {
            tracker.trackBackClicked()
            interactor.goBack()
        }

        componentViewModels.add(exitText)
        view.addExitAction(exitText)

        val input = TextInputPresets.createSingleLineInput()
        input.helperText = resources.getString(R.string.login_verification_code)
        input.labelName = resources.getString(R.string.login_verification_code)
        input.inputType = InputType.TYPE_CLASS_NUMBER
        // Together with TYPE_CLASS_NUMBER this limits entry to six digits.
        input.maxLength = 6
        input.text = dataModel.code
        input.clearTextClickListener = {
            input.text = ""
        }
        input.onChange = SmsCodeInputListener(this, view)
        // Puts the cursor after any restored digits. For a stored code of "12" the text is "12"
        // and the selection is 2.
        input.selection = dataModel.code.length

        view.showInputField(input)
        this.inputField = input

        input.isValid()
        componentViewModels.add(input)

        val button : ButtonComponent.ButtonViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
        if (0.takeIf { it != 0 } != null)  {
            button.setBackgroundDrawableResDisabled(0)
        }
        if (0.takeIf { it != 0 } != null)  {
            button.setBackgroundDrawableResEnabled(0)
        }
        button.setText(resources.getString(R.string.login_sign_in))
        // A stored complete code gives an enabled button immediately.
        button.setEnabled(dataModel.isCodeComplete())
        button.setButtonClickListener(ConfirmCodeAction(this))

        componentViewModels.add(button)
        // The fragment wraps this button in a loading button, copying its listener, text and
        // enabled state.
        view.addSignInButton(button)

        val sendNewCodeText = ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        )
        sendNewCodeText.setText(resources.getString(R.string.login_send_new_code))
        sendNewCodeText.setClickAction(ResendCodeAction(this, view))

        view.addSendNewCodeAction(sendNewCodeText)
        sendNewCodeActionText = sendNewCodeText

        componentViewModels.add(sendNewCodeText)

        // Wired before the first send so that a send error can already call showError.
        interactor.setPresenter(this)
        interactor.setRouter(router)

        // A false flag tracks, sends and sets it to true. A true flag skips the send, so attaching
        // again does not resend.
        if (dataModel.hasSentCode.not()) {
            tracker.trackCodeSent()
            interactor.sendCode()
            dataModel.hasSentCode = true
        }

        // Assigned last, so the view is only reachable through this field after all components are
        // in place.
        this.view = view
    }

    /**
     * Stores the input text in dataModel.code, or an empty string with no input. It submits only
     * when isCodeComplete holds, and any other click does nothing.
     */
    private class ConfirmCodeAction(private val presenter: SignInCodePresenterImpl) : () -> Unit {
        override fun invoke() {
            presenter.dataModel.code = presenter.inputField?.text ?: ""
            if (presenter.dataModel.isCodeComplete()) {
                presenter.tracker.trackSubmitAttempt()
                presenter.onConfirmCodeClicked()
            }
        }
    }

    /** Submits the entered code: the sign-in with it runs while the button shows its loading state. */
    internal fun onConfirmCodeClicked() {
        // Loading stays on until showError turns it off or navigation happens.
        view?.setLoading(true)
        interactor.resendCode()
    }

    // Blocks the send new code action for five seconds while the request runs
    private fun sendNewCode() {
        sendNewCodeActionText?.isEnabled = false
        interactor.sendCode()
        // Handler() posts to the calling thread's looper, which is the click thread here.
        // showError may re-enable the action before the five seconds end.
        Handler().postDelayed(
            { sendNewCodeActionText?.isEnabled = true },
            FIVE_SECONDS
        )
    }

    /**
     * Clicking "send new code" calls sendNewCode. The view argument is stored but not read.
     */
    private class ResendCodeAction(
        private val presenter: SignInCodePresenterImpl,
        private val view: SignInCodeView
    ): () -> Unit {
        override fun invoke() {
            presenter.sendNewCode()
        }
    }

    /**
     * Shared do-nothing instances that onDismiss puts in place of button and action-text
     * listeners.
     */
    private class NoopAction : () -> Unit {
        companion object {
            val NOOP_ONE = NoopAction()
            val NOOP_ZERO = NoopAction()
        }

        override fun invoke() {
            //no op
        }
    }

    /**
     * Shows the message under the input, ends loading and re-enables "send new code" at once.
     */
    override fun showError(errorMessage: String?) {
        inputField?.errorMessage = errorMessage
        view?.setLoading(false)
        sendNewCodeActionText?.isEnabled = true
    }

    /**
     * The view reference stays set until onDismiss, even after the fragment's onStop.
     */
    override fun detachView() {
        // Do nothing
    }

    override fun onDismiss() {
        // Clears the router first, so navigation from requests that finish later is dropped.
        interactor.onViewDestroyed()
        tracker.trackDismissed()
        // if there's a possibility a listener could be triggered while we
        // don't have a valid view then we have some bugs
        // but setting this to null helps plug a memory leak anyway
        view = null

        //nerf all the actions so we don't have memory leaks
        componentViewModels.forEach {
            // Covers the three view model types that attachView adds.
            when (it) {
                is ButtonComponent.ButtonViewModel -> it.setButtonClickListener(NoopAction.NOOP_ZERO)
                is ActionTextComponent.ActionTextViewModel -> it.setClickAction(NoopAction.NOOP_ONE)
                is TextInputComponent.TextInputViewModel -> it.onChange = IgnoreTextAction()
            }
        }
    }

    private companion object {
        /**
         * 5000 milliseconds.
         */
        private val FIVE_SECONDS = TimeUnit.SECONDS.toMillis(5)
    }
}
