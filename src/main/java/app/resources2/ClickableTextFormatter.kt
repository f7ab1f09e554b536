/*
 * Makes one phrase inside a string clickable and coloured, and passes a click on it to an
 * Interaction callback. The span offsets are worked out from the text before the first occurrence
 * of clickableText.
 */
package app.resources2

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.core.R

class ClickableTextFormatter(
    private val fullText: String,
    private val clickableText: String,
    private val resources: Resources,
    private val interaction: Interaction) {

    interface Interaction {
        fun onLinkClicked()
    }

    private val spannableString = SpannableString(fullText)
    /**
     * This holds the text before the first occurrence of clickableText, trimmed. For "Read our
     * guidelines" with "guidelines", beforeText is "Read our" (8 characters), so the span covers 9
     * to 19. The offsets assume fullText has no leading whitespace and exactly one space before
     * clickableText.
     */
    private val beforeText: String = fullText.split(clickableText)[0].trim()

    /**
     * Each call adds another LinkSpan to the same spannableString.
     */
    fun buildSpannableText(): SpannableString {

        // + 1 skips the space between the leading text and the clickable text
        spannableString.setSpan(
            LinkSpan(resources, interaction),
            beforeText.length + 1,
            beforeText.length + clickableText.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    inner class LinkSpan(
        private val resources: Resources,
        private val interaction: Interaction)
        : ClickableSpan() {

        override fun onClick(widget: View) {
            interaction.onLinkClicked()
        }

        /**
         * The link is drawn in the legacy primary colour without an underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = resources.getColor(R.color.legacy_color_primary, null)
            ds.isUnderlineText = false
        }
    }
}
