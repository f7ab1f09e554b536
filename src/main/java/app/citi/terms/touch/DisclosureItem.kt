/*
 * Turns one disclosure into bindable text: an optional title, and a body assembled from content
 * blocks whose {name} placeholders become tappable link text. The body is built once at
 * construction into a single SpannableStringBuilder. Each span forwards taps to the
 * DisclosureLinkListener with the link's display text and URL. Title visibility is derived from
 * the same title that feeds the title text.
 */
package app.citi.terms.touch

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import app.ar.util.HelperUtils
import app.ar.util.createTextComponentBAfterReset
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.model.TermsAndConditionsDisclosure
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.text.TextComponent

open class DisclosureItem(
    dataModel: TermsAndConditionsDisclosure,
    private val interactions: DisclosureLinkListener
) : BaseViewModel<TermsAndConditionsDisclosure>(dataModel) {

    /**
     * GONE for a null or empty title, so the title view takes no space.
     */
    val disclosureTitleVisibility = if (dataModel.title.isNullOrEmpty()) {
        View.GONE
    } else {
        View.VISIBLE
    }

    val disclosureTitle: TextComponent.TextViewModel =
            createTextComponentBAfterReset(TextComponentFactory).apply {
                setText3(dataModel.title ?: "")
            }

    val disclosureBody: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                TextColor.FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            )
        )
    ).apply {
        //transform embedded {name} link placeholders to Spannables with ClickableSpans
        val builder = SpannableStringBuilder()
        dataModel.content.forEach { content ->
            var contentWithEmbeddedLinks = content.content
            // Each link searches only the text left after earlier links, and uses the first match
            // of its placeholder. If the placeholder is missing, the link text is still appended,
            // right after whatever was already consumed, and the rest of the block follows it.
            content.embeddedLinks.forEach { embeddedLink ->
                val key = HelperUtils.newBuilderWithChar('{').append(embeddedLink.name).append('}').toString()
                val endIndex = contentWithEmbeddedLinks.indexOf(key)
                if (endIndex >= 0) {
                    val contentBeforeKey = contentWithEmbeddedLinks.substring(0, endIndex)
                    builder.append(contentBeforeKey)
                    contentWithEmbeddedLinks = contentWithEmbeddedLinks.substring(
                        startIndex = endIndex + key.length
                    )
                }

                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        interactions.onLinkClick(embeddedLink.content, embeddedLink.url)
                    }
                }

                // Worked example: the block "Read {terms} now" with link name terms and link
                // content Terms gives "Read ", then a span from 5 to 10 over "Terms", then " now".
                val linkStartIndex = builder.length
                val linkEndIndex = linkStartIndex + embeddedLink.content.length
                builder.append(embeddedLink.content)
                builder.setSpan(
                    clickableSpan,
                    linkStartIndex,
                    linkEndIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Text after the last placeholder, including any placeholder that no link matched, is
            // appended as plain text.
            if (contentWithEmbeddedLinks.isNotEmpty()) {
                builder.append(contentWithEmbeddedLinks)
            }
            // Every block ends with the blank-line spacer, including the last one.
            builder.append(DISCLOSURE_LINE_SPACER)
        }

        setText3(builder)
    }

    companion object {
        private const val DISCLOSURE_LINE_SPACER = "\n\n"
    }

    interface DisclosureLinkListener {
        fun onLinkClick(content: String, url: String)
    }
}
