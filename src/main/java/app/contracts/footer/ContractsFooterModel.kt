/*
 * Builds the contracts footer text from a string resource filled with the contact number and
 * email, then marks both substrings as clickable spans that report back through
 * ContractsFooterInteractions. Property initializers run top to bottom, so email and number are
 * set before the footer string is formatted and before the spans are created. When tapped, each
 * span reads its value back from this model.
 */
package app.contracts.footer

import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.eldaza.jossandmain.R.string as StringResources
import app.contact.model.ContactInfoModel
import app.databinding26.base.BaseViewModel

class ContractsFooterModel(
    modalDataModelB2b: ContactInfoModel,
    interactions: ContractsFooterInteractions,
    resources: Resources
) : BaseViewModel<ContactInfoModel>(modalDataModelB2b) {

    /**
     * A null email or number becomes an empty string, so the later indexOf and length calls always
     * get a non-null value.
     */
    val email = modalDataModelB2b.email.orEmpty()
    val number = modalDataModelB2b.number.orEmpty()
    private val footer = resources.getString(StringResources.contracts_and_cooperatives_footer, number, email)
    private val phoneSpan = PhoneClickSpan(interactions, this)
    private val emailSpan = EmailClickSpan(interactions, this)

    var footerSpanned: SpannableString

    init {
        val footerSpannable = SpannableString(footer)
        // Finds the first occurrence in the formatted text; for example, a number starting at
        // offset 5 with length 8 gives a span over offsets 5 up to 13, with the end excluded.
        val phoneNumberStart = footerSpannable.indexOf(number)
        val emailStart = footerSpannable.indexOf(email)
        // The phone span is attached only when the data model allows calling; the email span is
        // attached in every case.
        if (dataModel.isCanCall) {
            footerSpannable.setSpan(phoneSpan, phoneNumberStart, phoneNumberStart + number.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        footerSpannable.setSpan(emailSpan, emailStart, emailStart + email.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        footerSpanned = footerSpannable
    }

    /**
     * Declared after init, so it is computed once the spanned text exists; it is true only if both
     * email and number are non-empty.
     */
    val hasFooter: Boolean = email.isNotEmpty() && number.isNotEmpty()

    /**
     * Click span for the phone number in the footer; passes the number to the interactions.
     */
    class PhoneClickSpan(
        private val interactions: ContractsFooterInteractions,
        private val footerModel: ContractsFooterModel
    ) : ClickableSpan() {
        override fun onClick(view: View) {
            interactions.onPhoneNumberClicked(footerModel.number)
        }
    }

    /**
     * Click span for the email in the footer; passes the email to the interactions.
     */
    class EmailClickSpan(
        private val interactions: ContractsFooterInteractions,
        private val footerModel: ContractsFooterModel
    ) : ClickableSpan() {
        override fun onClick(view: View) {
            interactions.onEmailClicked(footerModel.email)
        }
    }

    /**
     * The host implements this to act on a tapped number or email; each method receives the same
     * string that was searched for in the footer.
     */
    interface ContractsFooterInteractions {
        fun onPhoneNumberClicked(phoneNumber: String)
        fun onEmailClicked(email: String)
    }
}
