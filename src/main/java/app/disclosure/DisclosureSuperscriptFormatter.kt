/*
 * Turns {DISCLOSURE_SUPERSCRIPT_...} tokens into disclosure marks. stripDisclosures deletes every
 * token. applySuperscripts replaces only the first token found with its mapped text and styles
 * that text as a superscript at 60% size, with an optional colour.
 */
package app.disclosure

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import androidx.annotation.ColorInt

open class DisclosureSuperscriptFormatter {
    fun stripDisclosures(input: String): String {
        return input.replace(SUPERSCRIPT_REGEX, "")
    }

    fun applySuperscripts(
        input: String,
        disclosures: Map<String, String>,
        @ColorInt foregroundColor: Int? = null
    ): CharSequence {
        var htmlString = SpannableStringBuilder(input)
        val matchResult = SUPERSCRIPT_REGEX.find(htmlString)
        matchResult?.run {
            // The token text, braces included, is the map key; a missing key makes getValue throw
            // NoSuchElementException.
            val replacement = disclosures.getValue(value)
            val start = range.first
            val end = start + value.length
            // Spans cover the replacement, not the token: a 26-character token at index 5 replaced
            // by "1" gives end 31, but styling covers 5 to 6.
            val superscriptEnd = start + replacement.length
            htmlString = htmlString
                .replace(start, end, replacement)
                .also { it.setSpan(SuperscriptSpan(), start, superscriptEnd, SPAN_INCLUSIVE_EXCLUSIVE) }
                .also { it.setSpan(RelativeSizeSpan(SUPERSCRIPT_RELATIVE_SIZE), start, superscriptEnd, SPAN_INCLUSIVE_EXCLUSIVE) }
            foregroundColor?.let { color -> htmlString.setSpan(ForegroundColorSpan(color), start, superscriptEnd, SPAN_INCLUSIVE_EXCLUSIVE) }
        }
        return htmlString
    }

    companion object {
        private const val SUPERSCRIPT_RELATIVE_SIZE = 0.6f
        private val SUPERSCRIPT_REGEX = Regex("(\\{DISCLOSURE_SUPERSCRIPT_.+?\\})")
    }
}
