package app.creditcard.pending.summary

import android.content.res.Resources
import app.component.foundational.text.TextComponentFactory
import app.creditcard.R
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle
import d.a.a.a.g.card.model.ApplicationResult
import com.eldaza.component.foundational.text.TextComponent

/**
 * The decline section's texts: the applicant's greeting and the issuer's decline message as received.
 */
open class DeclinedViewModel(declined: ApplicationResult.DecisionInfo.DeclinedDecision, resources: Resources) {

    val greeting: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle()).apply {
        setText3(resources.getString(R.string.credit_card_thanks_for_applying, declined.firstName))
        textColor = TextColor.FontColor.PrimaryLabelFontColor
    }

    val message: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular))
    ).apply {
        setText3(declined.declineMessage)
    }
}
