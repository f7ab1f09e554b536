/*
 * Turns the data model's description into a SpannableString in which each warning URL is a
 * clickable span. Tapping a span reports its URL to Prop65Interactions. The spans are built once,
 * in the constructor. getDescription returns null when the data model has no links.
 */
package app.prop65.view

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.databinding26.base.BaseViewModel
import app.prop65.model.Prop65DataModel

class Prop65ViewModel(dataModel: Prop65DataModel, interactions: Prop65Interactions) : BaseViewModel<Prop65DataModel>(
    dataModel
) {
    /**
     * Stays null unless warningLinks is non-empty.
     */
    private var description: SpannableString? = null
    private val isUnderlined = true

    init {
        // Only the first case-sensitive occurrence of each URL is linked. Example: in the
        // description "a u b u" with link u, the span covers index 2 up to 3 only.
        for (warningLink: String in dataModel.warningLinks) {
            if (description == null) {
                description = SpannableString(dataModel.description)
            }
            val warningLinkSpan = WarningLinkSpan(interactions, warningLink)
            val start = dataModel.description.indexOf(string = warningLink, ignoreCase = false)
            // A URL that does not appear in the text gets no span, but the SpannableString is
            // still created for it.
            if (start != -1) {
                description?.setSpan(
                    warningLinkSpan,
                    start,
                    start + warningLink.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    fun getDescription(): SpannableString? {
        return description
    }

    interface Prop65Interactions {
        fun onWarningLinkClick(warningLink: String)
    }

    /**
     * Each span forwards only its own URL when tapped.
     */
    private class WarningLinkSpan(private val interactions: Prop65Interactions, private val warningLink: String) :
        ClickableSpan() {
        override fun onClick(textView: View) {
            interactions.onWarningLinkClick(warningLink)
        }

        /**
         * Keeps the link colouring that super applies but turns the underline off.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}
