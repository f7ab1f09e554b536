/*
 * Builds the error screen's display state from an optional application error. That state is a
 * greeting with the user's name, a message chosen by the error state, a full-width button whose
 * label also depends on the state, and the visibility of the name line. Everything is computed
 * once in init, so later changes to the error object are not reflected. Taps on the phone link and
 * on the button are reported only through the supplied interactions.
 */
package app.financing.error

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor
import app.design.token.TextStyle
import app.financing.R
import app.onboarding.model.ApplicationError
import app.textcomponent.style.LineSpacedTextStyle
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel

/**
 * The base model gets an empty anonymous data model, and all display state lives in this class's
 * own fields.
 */
class ErrorViewModel(hideCustomerName: Boolean, userName: String, resources: Resources, val interactions: ErrorViewModelInteractions, applicationError: ApplicationError?) : BaseViewModel<BaseDataModel>(object : BaseDataModel() {}) {

    val userNameComponent = TextComponentFactory.createTextComponent(
        LineSpacedTextStyle(
            FontAttributes(
                FontColor.HeadingFontColor,
                TextStyle.Size600,
                FontStyle.Medium
            )
        )
    )

    val errorTextComponent = TextComponentFactory.createTextComponent(
        LineSpacedTextStyle(
            FontAttributes(
                FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            )
        )
    )
    val closeCTA: PrimaryButtonViewModel
    // Holds View.GONE or View.VISIBLE for the view to bind, and it is assigned only in init.
    var customerNameVisibility: Int
        private set
    // A ClickableSpan reacts to taps only when its text view uses this movement method, so the
    // view must apply it to the error text.
    val movementMethod = LinkMovementMethod.getInstance()

    interface ErrorViewModelInteractions {
        fun onCallSupportClicked()

        fun onCloseClicked()
    }

    init {
        // Appends a comma, so "Ana Lee" becomes "Ana Lee," and an empty name shows just ",".
        userNameComponent.text = "$userName,"
        // A null error gives a null state, which falls into the else branch of both choices below:
        // the bad-request message and the dismiss label.
        val state = applicationError?.state
        // UNEXPECTED and SUBMIT_ERROR have no branch of their own and also get the bad-request
        // message.
        val errorMessage = when (state) {
            ApplicationStatus.DECLINED -> {
                resources.getString(R.string.cyletra_error_message_application_denied)
            }
            ApplicationStatus.PENDING -> {
                val message = resources.getString(R.string.cyletra_error_message_pending_approval)
                // The pending-approval text must contain the number exactly as the private
                // constant spells it, dash characters included. Otherwise indexOf returns -1 and
                // setSpan rejects the negative start.
                val start = message.indexOf(CUSTOMER_SERVICE_PHONE_NUMBER)
                val linkSpannable = SpannableStringBuilder(message)
                // Only the number's characters become tappable, and a tap reports a support
                // request. The inclusive-exclusive flag lets text inserted at the number's start
                // join the link, but not text inserted after its end.
                linkSpannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        interactions.onCallSupportClicked()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Keeps the default link colour from the superclass but removes the
                        // underline.
                        ds.isUnderlineText = false
                    }
                }, start, start + CUSTOMER_SERVICE_PHONE_NUMBER.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                linkSpannable
            }
            ApplicationStatus.SOMETHING_WRONG -> {
                resources.getString(R.string.cyletra_error_message_secondary)
            }
            ApplicationStatus.ERROR_LOADING_2FA -> {
                resources.getString(R.string.cyletra_error_message)
            }
            ApplicationStatus.AUTHENTICATION_ERROR_2FA -> {
                resources.getString(R.string.cyletra_error_authentication_message)
            }
            else -> {
                resources.getString(R.string.cyletra_error_message_bad_request)
            }
        }

        errorTextComponent.text = errorMessage
        closeCTA = PrimaryButtonViewModel().apply {
            setBackgroundDrawableResDisabled(0)
            setBackgroundDrawableResEnabled(0)
            fillParent()
            setText(
                when (state) {
                    ApplicationStatus.DECLINED, ApplicationStatus.PENDING -> resources.getString(R.string.cyletra_approval_continue_shopping)
                    ApplicationStatus.ERROR_LOADING_2FA, ApplicationStatus.AUTHENTICATION_ERROR_2FA -> resources.getString(R.string.cyletra_close)
                    else -> resources.getString(R.string.cyletra_special_financing_offers_modal_dismiss_cta)
                }
            )

            // The button only reports the tap, and tracking and navigation are left to whoever
            // implements the interactions.
            setButtonClickListener {
                interactions.onCloseClicked()
            }
        }
        // GONE removes the name line from the layout instead of leaving an empty gap.
        customerNameVisibility = if (hideCustomerName) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * The router uses this digits-only form, while the private dashed form is what the pending
         * message is searched for.
         */
        const val CUSTOMER_SERVICE_PHONE_NUMBER_WITHOUT_DASHED = "18005550100"
        private const val CUSTOMER_SERVICE_PHONE_NUMBER = "1–800–555–0100"
    }
}
