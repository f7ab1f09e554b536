/*
 * Turns marketing text that contains {DISCLOSURE_SUPERSCRIPT_...} tokens into styled text. Each
 * token is replaced by its text from the disclosures map, then shrunk to superscript and
 * optionally colored. Link tokens also receive a clickable span that looks up a URL in linkMap and
 * sends it, with the offer type, to the listener.
 */
package cyletra.disclosure

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.View
import app.financing.offers.OfferType
import app.cyletra.offer.OfferLinkHandler

open class DisclosureFormatter {

    companion object {

        /**
         * The match is non-greedy, so two tokens on one line match separately instead of as one
         * span from the first brace to the last.
         */
        private val SUPERSCRIPT_REGEX: Regex = "(\\{DISCLOSURE_SUPERSCRIPT_.+?\\})".toRegex()

        private val SUPERSCRIPT_LINK_REGEX: Regex = "(\\{DISCLOSURE_SUPERSCRIPT_LINK_.+?\\})".toRegex()

        private const val SUPERSCRIPT_RELATIVE_SIZE = 0.6f
    }

    open var listener: OfferLinkHandler? = null

    open fun formatDisclosure(input: String, disclosures: Map<String, String>, color: Int?, linkMap: Map<String, String?>, offerType: OfferType?): CharSequence {
        var marketingDisclosuresText = SpannableStringBuilder(input)
        var hasLink = false
        // Link tokens are searched first because SUPERSCRIPT_REGEX also matches them. Tokens are
        // replaced one at a time until none remain.
        var currentMatch: MatchResult? = if (SUPERSCRIPT_LINK_REGEX.containsMatchIn(marketingDisclosuresText)) {
            hasLink = true
            SUPERSCRIPT_LINK_REGEX.find(marketingDisclosuresText)
        } else if (SUPERSCRIPT_REGEX.containsMatchIn(marketingDisclosuresText)) {
            hasLink = false
            SUPERSCRIPT_REGEX.find(marketingDisclosuresText)
        } else {
            null
        }
        while (currentMatch != null) {
            val currentMatchText: String = currentMatch.value
            // Keys include the braces, and a token with no entry makes getValue throw
            // NoSuchElementException.
            val replacement: String = disclosures.getValue(currentMatchText)
            val start = currentMatch.range.first
            val end = start + currentMatchText.length
            // Spans cover the inserted text, not the old token. For example, a token at index 10
            // replaced by "1" gives spans from 10 to 11.
            val newEnd = start + replacement.length
            marketingDisclosuresText.replace(start, end, replacement)
            marketingDisclosuresText.setSpan(SuperscriptSpan(), start, newEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            marketingDisclosuresText.setSpan(RelativeSizeSpan(SUPERSCRIPT_RELATIVE_SIZE), start, newEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            if (color != null) {
                marketingDisclosuresText.setSpan(ForegroundColorSpan(color), start, newEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            if (hasLink) {
                // The span is keyed by the token text, because that text no longer exists in the
                // builder.
                marketingDisclosuresText.setSpan(LinkSpan(linkMap, currentMatchText, offerType), start, newEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The whole text is scanned again after each replacement because offsets have shifted,
            // so a replacement that itself contains a token is handled in turn.
            hasLink = SUPERSCRIPT_LINK_REGEX.containsMatchIn(marketingDisclosuresText)
            currentMatch = (if (hasLink) SUPERSCRIPT_LINK_REGEX else SUPERSCRIPT_REGEX).find(marketingDisclosuresText)
        }

        return marketingDisclosuresText
    }

    inner class LinkSpan(private val linkMap: Map<String, String?>, private val key: String, private val offerType: OfferType?) : ClickableSpan() {
        override fun onClick(widget: View) {
            // A click does nothing when the key is absent, maps to null, or no listener is set.
            if (linkMap.containsKey(key)) {
                linkMap.getValue(key)?.let {
                    listener?.onUrlClicked(it, offerType)
                }
            }
        }
    }
}
