/*
 * Builds the banner's footer text with the phone number and email made clickable. Construction
 * formats a string resource with the number and email, finds each value in the result and attaches
 * spans to them. Clicking a span calls ContractsFooterActions with the stored number or email. The
 * phone span is attached only when the data says calls are possible.
 */
package contracts.banner.view

import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import app.databinding26.base.BaseViewModel
import app.core.homepage.R
import contracts.banner.modal.ContractsModalData

class ContractsFooterItem(
    modalDataModelB2b: ContractsModalData,
    interactions: ContractsFooterActions,
    resources: Resources
) : BaseViewModel<ContractsModalData>(modalDataModelB2b) {

    val email: String
    val number: String

    /**
     * True only when both email and number are non-empty, but the footer text and spans are built
     * either way.
     */
    val hasFooter: Boolean
    private val footer: String

    private val phoneSpan: ClickableSpan
    private val emailSpan: ClickableSpan

    var footerSpannable: SpannableString
        private set

    init {
        email = modalDataModelB2b.email
        number = modalDataModelB2b.number

        hasFooter = !email.isEmpty() && !number.isEmpty()
        footer = resources.getString(
            R.string.tarot_homepage_contracts_and_cooperatives_footer,
            number, email
        )

        // The spans read number and email back through this item when clicked, and both were
        // assigned above, before the spans exist.
        phoneSpan = PhoneClickSpan(interactions, this)
        emailSpan = EmailClickSpan(interactions, this)

        val footerSpan = SpannableString(footer)
        // indexOf returns the first match, so each span covers the first occurrence of its value.
        // For example, if the formatted text were "Call 123 or write a@b", number "123" gives
        // phoneStart 5 and phoneEnd 8. An empty value matches at 0 and yields a zero-length span,
        // while a value missing from the text yields -1, which setSpan rejects.
        val emailStart = footerSpan.indexOf(email)
        val emailEnd = emailStart + email.length
        val phoneStart = footerSpan.indexOf(number)
        val phoneEnd = phoneStart + number.length

        // The phone number is only clickable when the device can place calls
        if (dataModel.canCall) {
            footerSpan.setSpan(
                phoneSpan,
                phoneStart,
                phoneEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The email span is attached whatever canCall says. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the span.
        footerSpan.setSpan(
            emailSpan,
            emailStart,
            emailEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        footerSpannable = footerSpan
    }

    /**
     * Implemented by the interactor, which forwards these clicks to the router.
     */
    interface ContractsFooterActions {

        fun onPhoneClick(number: String)

        fun onEmailClick(email: String)
    }

    /**
     * Each span passes on the value held by the footer item when clicked, and keeps no copy of its
     * own.
     */
    class PhoneClickSpan(
        private val interactions: ContractsFooterActions,
        private val footerItem: ContractsFooterItem
    ) : ClickableSpan() {

        override fun onClick(view: View) {
            interactions.onPhoneClick(footerItem.number)
        }
    }

    class EmailClickSpan(
        private val interactions: ContractsFooterActions,
        private val footerItem: ContractsFooterItem
    ) : ClickableSpan() {

        override fun onClick(view: View) {
            interactions.onEmailClick(footerItem.email)
        }
    }
}
