/*
 * Styles disclosure text: superscript markers are raised and shrunk to 0.6, titles are scaled to
 * 0.75, and clickable ranges are drawn without underline. applySuperscriptStyle styles a range the
 * caller has already filled, while applyDisclosureSuperscripts finds, replaces and styles
 * placeholders itself.
 */
package d.a.a.a.c.span

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.View
import app2.AppColors

open class SpanFormatter(
    private val resources: Resources,
) {

    /**
     * The caller must pass offsets inside the builder, with the end exclusive; all three spans
     * share one range and the same flags.
     */
    open fun applySuperscriptStyle(
        input: SpannableStringBuilder,
        startIndex: Int,
        endIndex: Int,
    ) {
        input.setSpan(SuperscriptSpan(), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        input.setSpan(RelativeSizeSpan(SUPERSCRIPT_RELATIVE_SIZE), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        input.setSpan(ForegroundColorSpan(resources.getColor(AppColors.legacy_color_black_tint_1, null)), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    open fun applyTitleStyle(
        input: String,
    ): CharSequence {
        return SpannableString(input).apply {
            setSpan(RelativeSizeSpan(TABLE_TITLE_RELATIVE_SIZE), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    // Every superscript placeholder in the input is replaced, one at a time.
    open fun applyDisclosureSuperscripts(
        input: String,
        disclosures: Map<String, String>,
        color: Int?,
    ): CharSequence {
        return input.let { SpannableStringBuilder(it) }
            .also { builder ->
                generateSequence { SUPERSCRIPT_REGEX.find(builder) }.forEach {
                    val text = disclosures.getValue(it.value)
                    val startIndex = it.range.first
                    // Here endIndex is the placeholder's end; the spans instead end at startIndex
                    // + text.length, for example 5 to 6 for replacement 1 at index 5.
                    val endIndex = it.range.first + it.value.length
                    builder.replace(
                        startIndex,
                        endIndex,
                        text
                    )

                    builder.setSpan(SuperscriptSpan(), startIndex, startIndex + text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    builder.setSpan(RelativeSizeSpan(SUPERSCRIPT_RELATIVE_SIZE), startIndex, startIndex + text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    // With a null color no foreground span is added, and the text keeps its
                    // surrounding color.
                    color?.let {
                        builder.setSpan(ForegroundColorSpan(it), startIndex, startIndex + text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
            }
    }

    companion object {
        private val SUPERSCRIPT_REGEX = "(\\{DISCLOSURE_SUPERSCRIPT_.+?\\})".toRegex()
        private const val SUPERSCRIPT_RELATIVE_SIZE = 0.6f
        private const val TABLE_TITLE_RELATIVE_SIZE = 0.75f
    }

    /**
     * Click span that calls a lambda; the clicked view is ignored, and the default link paint is
     * kept except for the underline.
     */
    class ClickListenerSpan(
        private val listener: () -> Unit,
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            listener()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}
