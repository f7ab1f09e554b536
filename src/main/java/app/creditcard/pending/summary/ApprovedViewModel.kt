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
 * The approval section's texts: a greeting, the issuer's message, and the APR, credit limit and account number, each
 * under its title.
 */
open class ApprovedViewModel(approved: ApplicationResult.DecisionInfo.ApprovedDecision, resources: Resources) {

    val greeting: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle()).apply {
        setText3(resources.getString(R.string.credit_card_approved_greeting, approved.firstName))
        textColor = TextColor.FontColor.PrimaryLabelFontColor
    }

    val message = value(approved.content)
    val aprTitle = title(resources.getString(R.string.credit_card_apr))
    val apr = value(resources.getString(R.string.credit_card_apr_value, approved.apr))
    val creditLimitTitle = title(resources.getString(R.string.credit_card_credit_limit))
    val creditLimit = value(resources.getString(R.string.credit_card_credit_limit_value, approved.creditLimit))
    val accountNumberTitle = title(resources.getString(R.string.credit_card_account_number))
    val accountNumber = value(approved.accountNumber)

    private fun title(text: String): TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular))
    ).apply { setText3(text) }

    private fun value(text: String): TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular))
    ).apply { setText3(text) }
}
