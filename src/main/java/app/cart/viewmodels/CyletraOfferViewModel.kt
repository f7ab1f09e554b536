/*
 * Builds the text and action components for a card offer shown at checkout, filling each one from
 * the offer data model and string resources when the view model is constructed. Offer and message
 * text pass through the disclosure formatter, which strips disclosure markers before the text is
 * assigned. The call-to-action holds no logic of its own and forwards each tap to the supplied
 * CyletraOfferInteractions.
 */
package app.cart.viewmodels

import android.content.res.Resources
import app.core.cart.R
import app.basket.shipments.CyletraCardOfferDataModel
import app.disclosure.DisclosureSuperscriptFormatter
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.ActionTextStyle.ActionTextFontColor
import app.textcomponent.style.ActionTextStyle.ActionTextFontSize
import app.textcomponent.style.ActionTextStyle.ActionTextFontStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.financing.offers.OfferType
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

class CyletraOfferViewModel(dataModel: CyletraCardOfferDataModel,
                            resources: Resources,
                            interactions: CyletraOfferInteractions,
                            spanHelper: DisclosureSuperscriptFormatter
) : BaseViewModel<CyletraCardOfferDataModel>(dataModel) {

    /**
     * Property initializers run in declaration order, so this reset() on the shared factory
     * happens before offerText and offerSubtext are created, and neither of those calls it again.
     */
    val offerTitle: TextViewModel = TextComponentFactory.run {
        reset()
        createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, FontSize.paragraph, FontStyle.Bold)))
    }.apply {
        text = resources.getString(R.string.cyletra_card_offer_checkout_title)
    }

    /**
     * When the offer text is empty the assignment is skipped, and the component keeps whatever
     * text createTextComponent gave it.
     */
    val offerText: TextViewModel = TextComponentFactory
            .createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, FontSize.paragraph, FontStyle.Regular)))
            .also { textComponentViewModel ->
                if (dataModel.offerText.isNotEmpty()) {
                    textComponentViewModel.text = spanHelper.stripDisclosures(dataModel.offerText)
                }
            }

    /**
     * Uses the muted label color, and with no messages the text is never assigned.
     */
    val offerSubtext: TextViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(
            FontAttributes(MutedLabelFontColor, FontSize.paragraph, FontStyle.Regular))).apply {
        val messages = dataModel.messages
        if (messages.isNotEmpty()) {
            // For PROMO_OFFER every message is shown, one per line; ["A", "B"] becomes "A\nB". Any
            // other offer type shows only the first message, since it is laid out as a single line.
            // An empty list never reaches this call.
            text = spanHelper.stripDisclosures(
                    if (dataModel.offerType == OfferType.PROMO_OFFER) messages.joinToString(separator = "\n")
                    else messages.first())
        }
    }

    /**
     * The click listener captures interactions, so each tap calls onCtaClick on the object passed
     * to the constructor, and no state is kept here.
     */
    val actionCTA: ActionTextViewModel = ActionTextViewModel(ActionTextStyle(
            drawableColor = PrimaryLabelFontColor,
            fontAttributes = FontAttributes(
                    fontColor = ActionTextFontColor.PrimaryLabel,
                    fontSize = ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextFontStyle.BaseRegular
            )
    )).apply {
        text = resources.getString(R.string.cyletra_card_offer_checkout_cta)
        setClickListener {
            interactions.onCtaClick()
        }
    }

    /**
     * Callback supplied by whoever constructs this view model; its only method is invoked from
     * actionCTA's click listener.
     */
    interface CyletraOfferInteractions {
        fun onCtaClick()
    }

}
