/*
 * Builds the text components for the pending credit card decision screen from the pending decision
 * data and string resources. Everything is built in property initializers, so both constructor
 * arguments must be ready when the object is created. Below the greeting and message come three
 * title and value pairs: reference number, phone number and TTY phone number.
 */
package app.creditcard.pending.summary

import android.content.res.Resources
import app.component.foundational.text.TextComponentFactory
import app.creditcard.R
import d.a.a.a.g.card.model.ApplicationResult
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.text.TextComponent

open class PendingApplicationSummary(
    pending: ApplicationResult.DecisionInfo.PendingDecision,
    resources: Resources
) : DecisionViewModel {

    /**
     * The greeting starts from the default SpacedTextStyle, then overrides only its color, unlike
     * the other components, which pass explicit FontAttributes.
     */
    override val greeting: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle()).apply {
        // The full name is passed as a format argument into the localized thanks string, so its
        // position in the sentence is set by the string resource.
        setText3(
            resources.getString(
                R.string.credit_card_thanks_for_starting_your_application,
                pending.fullName
            )
        )
        textColor = TextColor.FontColor.PrimaryLabelFontColor
        // Limited to one line whatever the length of the name.
        setMaxLines2(1)
    }

    override val message =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)
            )
        ).apply {
            setText3(pending.pendingMessage)
        }

    /**
     * Each title uses the muted color while its value uses the default color, at the same size and
     * weight, so color alone sets title and value apart.
     */
    override val referenceNumberTitle =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular)
            )
        ).apply {
            setText3(resources.getString(R.string.credit_card_reference_number))
        }

    override val referenceNumber =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)
            )
        ).apply {
            // The reference number is shown exactly as received, with no formatting here.
            setText3(pending.referenceNumber)
        }

    override val phoneNumberTitle =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular)
            )
        ).apply {
            setText3(resources.getString(R.string.credit_card_phone_number))
        }

    override val phoneNumber =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)
            )
        ).apply {
            // Phone numbers are shown as received; this code applies no formatting.
            setText3(pending.supportPhoneNumber)
        }

    override val ttyPhoneNumberTitle =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular)
            )
        ).apply {
            setText3(resources.getString(R.string.credit_card_tty_phone_number))
        }

    override val ttyPhoneNumber =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)
            )
        ).apply {
            setText3(pending.ttyPhoneNumber)
        }
}
