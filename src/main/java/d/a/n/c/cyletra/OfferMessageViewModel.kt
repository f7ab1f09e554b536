package d.a.n.c.cyletra

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor
import app.core.financing.R
import app.financing.offers.OfferType
import cyletra.disclosure.DisclosureFormatter
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import com.eldaza.component.foundational.text.TextComponent

/**
 * Shows one formatted message line of an offer. It takes all its input through the constructor, so
 * the base data model is an empty placeholder.
 */
class OfferMessageViewModel(
    private val message: String,
    private val spanHelper: DisclosureFormatter,
    private val disclosuresMap: Map<String, String>,
    private val linksMap: Map<String, String>,
    private val offerType: OfferType
) : BaseViewModel<BaseDataModel>(object : BaseDataModel() {}) {

    val offerMessage: TextComponent.ViewModel = TextComponentFactory.run {
        prepare()
        createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    FontColor.MutedLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular
                )
            )
        )
    }.apply {
        setText(spanHelper.formatDisclosure(message, disclosuresMap, R.color.legacy_color_primary, linksMap, offerType))
    }

    // LinkMovementMethod lets the clickable spans made by formatDisclosure respond to taps. All
    // rows share the one instance from getInstance.
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()
}
