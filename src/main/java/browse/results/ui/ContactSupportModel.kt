/*
 * Builds the display values for a sorry-and-contact-support block: a sorry line, email and phone
 * texts with clickable spans, a divider and a return-home listener. Everything is computed once in
 * init from string resources and the data model's title. The spans and the listener only forward
 * clicks to ContactInteractions, which does the actual navigation, emailing or dialing.
 */
package browse.results.ui

import android.content.res.Resources
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.browse.R
import app.browse.presenter.model.TitleDataModel
import app.text.HtmlTextFormatter
import app.databinding26.base.BaseViewModel
import app.ui.divider.NormalDividerFactory
import com.eldaza.component.foundational.divider.DividerComponent

class ContactSupportModel(
    dataModel: TitleDataModel,
    private val interactions: ContactInteractions,
    resources: Resources,
    stringUtil: HtmlTextFormatter
) : BaseViewModel<TitleDataModel>(dataModel) {
    val sorryText: CharSequence
    val emailText: Spanned
    val phoneText: Spanned
    private val customerServiceUriString: String
    val emailClickableSpan: ListenerClickableSpan
    val phoneClickableSpan: ListenerClickableSpan
    val divider: DividerComponent.DividerViewModel
    val returnToHomepageClick: View.OnClickListener

    interface ContactInteractions {
        fun returnToHomepage()
        fun openEmail()
        fun dialPhoneNumber(phoneNumber: String)
    }

    class ListenerClickableSpan(private val onClickListener: View.OnClickListener) : ClickableSpan() {
        /**
         * ClickableSpan that passes on the normal click action, but without the additional styling normally done
         * by the base ClickableSpan
         */
        override fun onClick(view: View) {
            onClickListener.onClick(view)
        }

        /**
         * The base span drawing is kept, and then only the underline is switched off.
         */
        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            textPaint.isUnderlineText = false
        }
    }

    init {
        // This is read first because phoneText embeds this string and the phone span dials the
        // same value, so the number shown and the number dialed always match.
        customerServiceUriString = resources.getString(R.string.browse_support_service_number)

        // The two format arguments place an opening and a closing anchor tag inside the
        // emailing_us text.
        emailText = stringUtil.toSpanned(
            resources.getString(R.string.emailing_us, "<a href=>", "</a>")
        )

        phoneText = stringUtil.toSpanned(
            resources.getString(
                R.string.calling_experts,
                "<a href=>$customerServiceUriString</a>"
            )
        )

        emailClickableSpan = ListenerClickableSpan(
            View.OnClickListener { interactions.openEmail() }
        )

        phoneClickableSpan = ListenerClickableSpan(
            View.OnClickListener { interactions.dialPhoneNumber(customerServiceUriString) }
        )

        sorryText = resources.getString(R.string.search_results_empty, dataModel.title)

        // Unlike the divider in DividerModel, this one is set to DividerType.Both.
        divider = NormalDividerFactory.createNormalDivider().apply { dividerType = DividerComponent.DividerType.Both }

        returnToHomepageClick = View.OnClickListener { interactions.returnToHomepage() }
    }
}
