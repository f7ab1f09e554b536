/*
 * Builds styled Android text: tagged placeholders become scaled superscripts, a four-part sentence
 * gets italic, underline and a coloured clickable link, and a whole builder can be made bold.
 * applySuperscripts returns a SpannableStringBuilder, so its result can go straight into makeBold.
 * The only state is the Resources used to look up the link colour.
 */
package app.creditcard.rtps.view

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import android.view.View

import app2.AppColors

open class SpanTextFormatter(private val resources: Resources) {

    // Replaces every occurrence of each tag with its value, shown as scaled superscript
    open fun applySuperscripts(
        message: String,
        superscriptTags: Map<String, String>,
        relativeSize: Float
    ): SpannableStringBuilder {
        // Working copy of the message; each pass cuts off everything up to and including the
        // matched tag.
        var mMessage = message
        val ssb = SpannableStringBuilder()
        do {
            // Takes the earliest match of any tag, so no tag is passed over by another.
            var index = -1
            var key = ""
            var value = ""
            for ((k, v) in superscriptTags) {
                val i = mMessage.indexOf(k)
                // Strict less-than keeps the first tag in map iteration order when two tags start
                // at the same index.
                if (i >= 0 && (index < 0 || i < index)) {
                    index = i
                    key = k
                    value = v
                }
            }
                // Example: message "A*B" with tags {"*" to "1"}: pass one appends "A" and then
                // superscript "1", leaving "B"; pass two finds nothing, so the loop ends.
                if (index >= 0) {
                    ssb.append(mMessage.substring(0, index))

                    mMessage = mMessage.substring(index + key.length)

                    val start = ssb.length
                    val end = start + value.length
                    ssb.append(value)
                    // Both spans cover only the appended value, and INCLUSIVE_EXCLUSIVE lets text
                    // inserted at its start inherit the style but not text added after it.
                    ssb.setSpan(SuperscriptSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    ssb.setSpan(RelativeSizeSpan(relativeSize), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
        } while (index >= 0)

        // Holds the text after the last tag, or the whole message if no tag matched.
        if (mMessage.isNotEmpty()) {
            ssb.append(mMessage)
        }

        return ssb
    }

    /**
     * Joins the four parts with single spaces; taps reach listener only if the TextView uses a
     * link movement method such as LinkMovementMethod.
     */
    open fun buildLinkText(preLinkText: String, preLinkTextUnderline: String, linkText: String, postLinkText: String, listener: () -> Unit): CharSequence {
        val ssb = SpannableStringBuilder()

        var span: SpannableString? = SpannableString(preLinkText)
        span!!.setSpan(StyleSpan(Typeface.ITALIC), 0, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.append(span).append(' ')

        span = SpannableString(preLinkTextUnderline)
        // Underlines from index 4 to 7 characters before the end, so a 20-character string gets
        // indices 4 to 12; under 11 characters, setSpan throws.
        span.setSpan(UnderlineSpan(), UNDERLINE_SPAN_START, span.length - UNDERLINE_SPAN_OFFSET, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.append(span).append(' ')

        span = SpannableString(linkText)
        span.setSpan(ListenerClickableSpan(listener), 0, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(resources.getColor(AppColors.legacy_color_primary, null)), 0, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(StyleSpan(Typeface.ITALIC), 0, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.append(span).append(' ')

        span = SpannableString(postLinkText)
        span!!.setSpan(StyleSpan(Typeface.ITALIC), 0, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.append(span)

        return ssb
    }

    open fun makeBold(stringBuilder: SpannableStringBuilder): SpannableStringBuilder {
        stringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return stringBuilder
    }

    /**
     * Adapts a Kotlin lambda to ClickableSpan, ignoring the clicked view.
     */
    private class ListenerClickableSpan(private val listener: () -> Unit) : ClickableSpan() {

        override fun onClick(widget: View) {
            this.listener.invoke()
        }
    }

    companion object {

        private const val UNDERLINE_SPAN_START = 4
        private const val UNDERLINE_SPAN_OFFSET = 7
    }
}
