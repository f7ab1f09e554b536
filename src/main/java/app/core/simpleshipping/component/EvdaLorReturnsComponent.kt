/*
 * Builds the text view models for a simple shipping panel: three fixed resource strings that share
 * one label style, and a disclaimer taken from the data model. Link markers in the disclaimer are
 * cut down to their inner text and covered by clickable spans, which pass the map entry's link and
 * title to the listener. The text view must use movementMethod, or those spans get no taps. The
 * init block comes before the properties, so the factory is set up before any component is
 * created.
 */
package app.core.simpleshipping.component

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.View
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.garnoren.FactoryModule
import app.evdalor.model.EvdaLorReturnsDataModel
import com.eldaza.component.foundational.text.TextComponent

/**
 * Simple shipping view model
 *
 * @param evdaLorReturnsDataModel The model to map the view data from
 * @param resources The resources to extract the string text from
 * @param interactions Callback for when the text component link is clicked
 */
open class EvdaLorReturnsComponent(
    evdaLorReturnsDataModel: EvdaLorReturnsDataModel,
    resources: Resources,
    private val interactions: LinkInteractionListener
) : BaseViewModel<EvdaLorReturnsDataModel>(evdaLorReturnsDataModel) {

    interface LinkInteractionListener {
        /**
         * Called when a link is clicked in the text
         *
         * @param link The link of the clicked span
         * @param title The title of the link
         */
        fun onLinkClicked(link: String, title: String)
    }

    init {
        TextComponentFactory.initialize()
    }

    /**
     * The three shipping texts are styled the same way and differ only in their resource string.
     */
    val shippingText1: TextComponent.TextViewModel
        = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply { text = (resources.getString(FactoryModule.simple_shipping_simple_ship_string_1)) }
    val shippingText2: TextComponent.TextViewModel
        = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply { text = (resources.getString(FactoryModule.simple_shipping_simple_ship_string_2)) }
    val shippingText3: TextComponent.TextViewModel
        = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply { text = (resources.getString(FactoryModule.simple_shipping_simple_ship_string_3)) }

    val disclaimerText: TextComponent.TextViewModel
        = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
        )).also { viewModel ->
            var disclaimer = SpannableStringBuilder(dataModel.disclaimerText)
            // For every embedded link, replace it with just  link content and add a clickable span
            // of the same content
            dataModel.disclaimerLinks.forEach { (link, title) ->
                val findResult = LINK_REGEX.find(disclaimer) ?: return@forEach
                // Map entries are paired in iteration order with the first marker still left, so
                // the first entry links the leftmost marker; extra entries are skipped and extra
                // markers stay as raw markup.
                val content = findResult.groupValues[1]
                val startIndex = findResult.range.first
                // Example: "See <a href=>terms</a>" gives start 4, match end 22 and content end 9,
                // which leaves "See terms" with the span covering 4 until 9.
                val matchEndIndex = findResult.value.length + startIndex
                val contentEndIndex = content.length + startIndex
                // replace returns the same builder, so spans from earlier passes are kept, and
                // since each later marker lies after them they are not shifted.
                disclaimer = disclaimer.replace(startIndex, matchEndIndex, content)
                disclaimer.setSpan(InteractiveLinkSpan(link, title, interactions), startIndex, contentEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            viewModel.text = disclaimer
            viewModel.maxLines = 17
        }

    /**
     * Without this movement method on the text view, the clickable spans do not respond to taps.
     */
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    class InteractiveLinkSpan(
        private val link: String,
        private val title: String,
        private val interactions: LinkInteractionListener
    ): ClickableSpan() {
        override fun onClick(widget: View) {
            interactions.onLinkClicked(link, title)
        }

        // The superclass paints the link color and an underline, and the underline is then removed
        // so only the color stays.
        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            textPaint.isUnderlineText = false
        }
    }

    companion object {
        /**
         * The lazy group stops a match at the first closing tag when the disclaimer holds several
         * links, and only the empty href form matches.
         */
        private val LINK_REGEX = "<a href=>(.*?)</a>".toRegex()
    }
}
