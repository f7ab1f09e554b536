/*
 * Turns a disclosure model's placeholder text into a styled CharSequence once, at construction.
 * Escapes, new lines and bullets are plain string substitutions. The result then moves into a
 * SpannableStringBuilder, where superscript, link and bold placeholders are looked up in the
 * model's maps and replaced by real text with spans attached. Link clicks go to the Interactions
 * callback with the link's URL, and superscript styling is handed to SpanFormatter.
 */
package app.citi.landing.ui

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import d.a.a.a.c.model.DisclosureModel
import d.a.a.a.c.span.SpanFormatter
import app.databinding26.base.BaseViewModel

class DisclosureTextBuilder(
    dataModel: DisclosureModel,
    spanHelper: SpanFormatter,
    interactions: Interactions,
) : BaseViewModel<DisclosureModel>(dataModel) {

    /**
     * Built once in init; later changes to the model do not rebuild it.
     */
    val messageText: CharSequence

    interface Interactions {
        fun onLinkClick(linkUrl: String)
    }

    companion object {
        /**
         * The lazy .+? stops at the first closing brace, so each match is one placeholder; the
         * whole match, braces included, such as {LINK_x}, is the map key.
         */
        private val LINK_REGEX = "(\\{LINK_.+?\\})".toRegex()
        private val BOLD_REGEX = "(\\{BOLD_.+?\\})".toRegex()
        private val SUPERSCRIPT_REGEX = "(\\{DISCLOSURE_SUPERSCRIPT_.+?\\})".toRegex()
        private val BULLET_REGEX = "(\\{BULLET\\})".toRegex()
        private val NEWLINE_REGEX = "(\\{NEW_LINE\\})".toRegex()
        private val ESCAPE_CHAR_REGEX = "(\\\\)".toRegex()
    }

    init {
        // Placeholders are resolved in turn: superscripts, then links (optionally bold), then bold text.
        messageText = dataModel.text
            .replace(ESCAPE_CHAR_REGEX, "")
            .replace(NEWLINE_REGEX, "\n\n")
            .replace(BULLET_REGEX, "•")
            .let { SpannableStringBuilder(it) }
            .also { builder ->
                while (builder.contains(SUPERSCRIPT_REGEX)) {
                    // Each pass searches from index 0 again because every replacement shifts later
                    // offsets; a placeholder with no map entry makes getValue throw
                    // NoSuchElementException.
                    SUPERSCRIPT_REGEX.find(builder)?.let {
                        val disclosureText = dataModel.disclosuresMap.getValue(it.value)
                        builder.replace(
                            it.range.first,
                            it.range.first + it.value.length,
                            disclosureText
                        )

                        // The span covers the inserted text, not the placeholder: a marker at
                        // index 10 replaced by 1 is styled from 10 up to 11.
                        spanHelper.applySuperscriptStyle(builder, it.range.first, it.range.first + disclosureText.length)
                    }
                }

                while (builder.contains(LINK_REGEX)) {
                    LINK_REGEX.find(builder)?.let {
                        val linkData = dataModel.linksMap.getValue(it.value)
                        var text = linkData.text
                        // Only when the whole link text is a single bold placeholder, for example
                        // {BOLD_x}, is it resolved through boldsMap and bolded here.
                        val shouldBold = BOLD_REGEX.matches(text)
                        if (shouldBold) {
                            text = dataModel.boldsMap.getValue(text)
                        }
                        val startIndex = it.range.first
                        val endIndex = it.range.first + text.length
                        builder.replace(
                            startIndex,
                            it.range.first + it.value.length,
                            text
                        )

                        if (shouldBold) {
                            builder.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }

                        // INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join the
                        // clickable range, while text inserted at its end stays outside.
                        builder.setSpan(
                            SpanFormatter.ClickListenerSpan { interactions.onLinkClick(linkData.url) },
                            startIndex,
                            endIndex,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                while (builder.contains(BOLD_REGEX)) {
                    BOLD_REGEX.find(builder)?.let {
                        val text = dataModel.boldsMap.getValue(it.value)
                        val startIndex = it.range.first
                        val endIndex = it.range.first + text.length
                        builder.replace(
                            startIndex,
                            it.range.first + it.value.length,
                            text
                        )

                        builder.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
            }
    }
}
