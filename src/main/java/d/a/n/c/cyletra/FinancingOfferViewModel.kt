/*
 * Turns one Offer into bindable row content: a formatted title, a list of message view models, a
 * click listener and a selection state. The offer's concrete subtype picks an OfferType and also
 * decides how messages are built. Every text goes through the shared DisclosureFormatter together
 * with the offer's disclosure and link maps and that type. Property initializers run in
 * declaration order, so the init block sets the formatter's listener before the title or messages
 * are formatted. Taps forward the offer unchanged to the modal's interactions.
 */
package d.a.n.c.cyletra

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor
import app.core.financing.R
import app.financing.offers.MessageOffer
import app.financing.offers.Offer
import app.financing.offers.OfferType
import app.financing.offers.PlanOffer
import app.financing.offers.PromoOffer
import app.cyletra.offer.OfferLinkHandler
import cyletra.disclosure.DisclosureFormatter
import app.databinding26.base.BaseViewModel
import com.eldaza.component.foundational.text.TextComponent

class FinancingOfferViewModel(
    dataModel: Offer,
    private val interactions: CyletraBenefitsViewModel.CyletraBenefitsInteractions,
    private val spanHelper: DisclosureFormatter,
    private val listener: OfferLinkHandler
) : BaseViewModel<Offer>(dataModel) {

    init {
        // The formatter is shared by all offers from one CyletraBenefitsViewModel. Each init sets
        // the same listener on it again.
        spanHelper.listener = listener
    }

    /**
     * Maps each subtype to its type, e.g. a PromoOffer becomes PROMO_OFFER. Any other subtype
     * becomes OTHER, and below it also gets no messages.
     */
    private val offerType = when (dataModel) {
        is PromoOffer -> OfferType.PROMO_OFFER
        is PlanOffer -> OfferType.FINANCING_OFFER
        is MessageOffer -> OfferType.REWARD_OFFER
        else -> OfferType.OTHER
    }

    val offerTitle: TextComponent.TextViewModel = TextComponentFactory.run {
        prepare()
        createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    FontColor.DefaultLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Bold
                )
            )
        )
    }.apply {
        text = spanHelper.formatDisclosure(dataModel.title, dataModel.disclosuresMap, R.color.legacy_color_primary, dataModel.linksMap, offerType)
    }

    /**
     * Lets the clickable spans made by the formatter respond to taps. getInstance returns a shared
     * instance, not a new one per offer.
     */
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    val messages: List<OfferMessageViewModel> = when (dataModel) {
        is PromoOffer -> {
            // PromoOffer and MessageOffer both produce one message view model per string, in
            // order.
            dataModel.messages.map {
                OfferMessageViewModel(
                    message = it,
                    spanHelper = spanHelper,
                    disclosuresMap = dataModel.disclosuresMap,
                    linksMap = dataModel.linksMap,
                    offerType = offerType
                )
            }
        }
        is PlanOffer -> {
            // PlanOffer messages are groups of strings. They are flattened and only the first
            // string is shown, e.g. [["A", "B"], ["C"]] shows only "A". The second string of the
            // first group is the disclosure in CyletraBenefitsViewModel.
            val allMessages = mutableListOf<String>()
            dataModel.messages.forEach {
                allMessages.addAll(it)
            }
            when {
                // A plan offer with no strings, or only empty groups, produces no message rows.
                allMessages.isNotEmpty() -> listOf(
                    OfferMessageViewModel(
                        message = allMessages.first(),
                        spanHelper = spanHelper,
                        disclosuresMap = dataModel.disclosuresMap,
                        linksMap = dataModel.linksMap,
                        offerType = offerType
                    )
                )
                else -> emptyList()
            }
        }
        is MessageOffer -> {
            dataModel.messages.map {
                OfferMessageViewModel(
                    message = it,
                    spanHelper = spanHelper,
                    disclosuresMap = dataModel.disclosuresMap,
                    linksMap = dataModel.linksMap,
                    offerType = offerType
                )
            }
        }
        else -> emptyList()
    }

    /**
     * Only forwards the tap. Changing which offer is selected is left to the interactions
     * implementation.
     */
    val clickListener: View.OnClickListener = View.OnClickListener {
        interactions.onOfferClick(dataModel)
    }

    /** The radio button's state: the offer's own selection, which its change notification rebinds. */
    val selectedStateViewModel = SelectedStateViewModel()

    /**
     * As an inner class it reads the enclosing offer, and isSelected is a getter, so each binding
     * pass sees the offer's current flag rather than a copy.
     */
    inner class SelectedStateViewModel {
        val isSelected: Boolean get() = dataModel.isSelected
    }

}
