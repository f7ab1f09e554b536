/*
 * Builds the display models for a one-time-password screen from a OneTimePasswordViewModel. These
 * are a title, a subtitle, a retry-limit error text, a numeric masked code input, a submit button
 * and a request-new-code action. User events leave through OtpInteractions. Model changes come
 * back through the listener registered in init, which calls refresh. refresh re-derives whether
 * submit is enabled, the input's error message and whether another code can be requested, then
 * hands over to the base refresh.
 */
package d.a.a.a.l.citi

import android.content.res.Resources
import android.text.InputType
import com.eldaza.jossandmain.R
import d.a.a.a.l.otp.state.OneTimePasswordViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.textinput.TextInputPresets
import app.design.token.FontAttributes
import app.design.token.TextStyle
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.ErrorLabelFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.databinding26.base.BaseViewModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent

internal open class CitiOtpPresenter(
    dataModel: OneTimePasswordViewModel,
    private val resources: Resources,
    private val interactions: OtpInteractions
) : BaseViewModel<OneTimePasswordViewModel>(dataModel) {

    open val title = TextComponentFactory.createTextComponent().apply {
        resources.apply {
            text = getString(R.string.credit_card_citi_one_time_password_verification)
        }
    }
    open val subtitle = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            text = dataModel.subtitle
        }
    /**
     * Error-coloured text that holds the retry-limit message. This class only sets its text and
     * never changes it afterwards.
     */
    open val tooManyRetriesError = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    ErrorLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            resources.apply {
                text = getString(R.string.credit_card_citi_one_time_password_retry_limit)
            }
        }
    /**
     * A click disables the button before calling onSubmit, so repeated taps cannot send more
     * submits. The button is enabled again only when a model change makes refresh find a valid
     * password length.
     */
    open val submitButton: ButtonComponent.ButtonViewModel =
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            resources.apply {
                setText(getString(R.string.credit_card_submit))
            }
            setButtonClickListener {
                setEnabled(false)
                interactions.onSubmit()
            }
            // Sets the initial enabled state the same way refresh does, so the button is right
            // before the model first changes.
            setEnabled(dataModel.isPasswordLengthValid())
            fillParent()
        }
    /**
     * Numeric input shown as a password and capped at the model's maxPasswordLength. Every edit is
     * forwarded to onPasswordChanged, and the model decides validity and error text.
     */
    open val password = TextInputPresets.createSingleLineInput().apply {
        text = dataModel.password
        resources.apply {
            labelName = getString(R.string.credit_card_citi_enter_your_code)
            helperText = getString(R.string.credit_card_citi_enter_your_code)
        }
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        maxLength = dataModel.maxPasswordLength
        errorMessage = dataModel.errorMessage
        onChange = { interactions.onPasswordChanged(it) }
        // onPasswordFocusLost is called only when the focus callback's flag is true; a false flag
        // does nothing.
        onFocus = {
            if (it) {
                interactions.onPasswordFocusLost()
            }
        }
    }
    /**
     * A click goes straight to onRequestNewCode. Whether it is enabled is decided only in refresh,
     * so it is not set until the first model change.
     */
    open val requestNewCode = ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        ).apply {
            val newCode = resources.getString(R.string.credit_card_citi_request_a_new_code)
            setText(newCode)
            onClick {
                interactions.onRequestNewCode()
            }
        }

    /**
     * This block comes after every property, and Kotlin runs initializers in declaration order. So
     * the components refresh touches already exist when the listener is attached.
     */
    init {
        dataModel.addModelChangeListener { refresh() }
    }

    /**
     * The new-code action is enabled only while fewer than MAX_REQUEST_NEW_CODE_THRESHOLD codes
     * have been requested and none is pending. With the limit of 4, counts 0 to 3 allow it and a
     * count of 4 disables it. The base refresh runs last, after all component state is updated.
     */
    override fun refresh() {
        submitButton.setEnabled(dataModel.isPasswordLengthValid())
        password.errorMessage = dataModel.errorMessage
        requestNewCode.isEnabled =
            dataModel.requestNewCodeCount < MAX_REQUEST_NEW_CODE_THRESHOLD &&
                !dataModel.hasPendingNewCodeRequest
        super.refresh()
    }

    companion object {
        /**
         * Limits how many new codes may be requested from this screen; a count of 4 or more
         * disables the action.
         */
        private const val MAX_REQUEST_NEW_CODE_THRESHOLD = 4
    }

    /**
     * All of the callback functions used by the [CitiOtpPresenter] to pass on user events
     */
    internal interface OtpInteractions {
        /**
         * Called when the user clicks submit
         */
        fun onSubmit()

        /**
         * Called when the user requests a new code
         */
        fun onRequestNewCode()

        /**
         * Password Edit Text value changes
         */
        fun onPasswordChanged(password: String)

        /**
         * Called when the user focuses on the password input field
         */
        fun onPasswordFocusLost()
    }
}
