/*
 * Builds a styled text view model for a disclaimer whose text marks links with anchor tags. The
 * constructor strips each tag, keeps its inner text, and attaches a clickable span that forwards
 * the matching link and title to the listener. The shared movement method must be set on the view
 * for those spans to receive clicks.
 */
package app.policy

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.View
import app.gallalor.R
import app.disclaimer.DisclaimerDataModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.databinding26.base.BaseViewModel
import com.eldaza.component.foundational.text.TextComponent

open class GallaLorPolicyComponent(
    gallaLorPolicyDataModel: DisclaimerDataModel,
    private val interactions: LinkInteractionListener
) : BaseViewModel<DisclaimerDataModel>(
    gallaLorPolicyDataModel
) {
    val policyText: TextComponent.TextViewModel
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    init {
        TextComponentFactory.deprecated
        policyText = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            // Map entries are paired with tags by order: each pass matches the first tag still
            // present, because earlier tags were already replaced. Surplus entries are ignored,
            // and surplus tags stay as raw markup.
            var initialText = SpannableStringBuilder(dataModel.disclaimerText)
            // Look for link closures and create a clickable span for them
            dataModel.disclaimerLinks.forEach { (link, title) ->
                val replaceMatch = LINK_REGEX.find(initialText)
                replaceMatch?.let {
                    // Group 1 holds the text between the link tags
                    val linkReplacement = it.groupValues[1]
                    val linkClosureStartPosition = it.range.first
                    // Example: in "Read <a href=>terms</a> now" the match starts at 5 and is 18
                    // long, so 5..23 becomes "terms" and the span covers 5..10.
                    val linkClosureEndPosition =
                        linkClosureStartPosition + it.value.length
                    val linkReplacementEndPosition =
                        linkClosureStartPosition + linkReplacement.length
                    initialText = initialText.replace(
                        linkClosureStartPosition,
                        linkClosureEndPosition,
                        linkReplacement
                    )
                    // INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join the link,
                    // while text typed after its end does not.
                    initialText.setSpan(
                        LinkClickableSpan(
                            link,
                            title,
                            interactions
                        ),
                        linkClosureStartPosition,
                        linkReplacementEndPosition,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            text = initialText
            viewModelState.paddingTopRes = R.dimen.homebase_spacing_1000
            viewModelState.paddingBottomRes = R.dimen.homebase_spacing_1000
        }
    }

    interface LinkInteractionListener {
        fun onLinkClicked(link: String, title: String)
    }

    class LinkClickableSpan(
        private val link: String,
        private val title: String,
        private val interactions: LinkInteractionListener
    ) : ClickableSpan() {
        override fun onClick(view: View) {
            interactions.onLinkClicked(link, title)
        }

        /**
         * super applies the default link styling; only the underline is then removed.
         */
        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            textPaint.isUnderlineText = false
        }
    }

    companion object {
        /**
         * Non-greedy, so two links in one text match separately; the tag must be written exactly
         * this way, and the inner text cannot span a line break.
         */
        private val LINK_REGEX = Regex("<a href=>(.*?)</a>")
    }
}
