/*
 * Builds the view models for a credit card application result screen from an optional
 * CreditCardMessageDataModel: subhead, body text, name line, support link, continue button and the
 * support row's visibility. Each property is a custom getter, so every read builds a fresh view
 * model instead of returning a cached one. Text choices branch on message and
 * userApplicationContext, and a null data model falls through to the generic error strings. The
 * two clickable models forward taps to the CreditCardMessageActions passed in, which the presenter
 * implements and relays to the interactor.
 */
package app.creditcard.tracking

import android.content.res.Resources
import android.text.SpannableString
import android.text.style.UnderlineSpan
import com.app.creditcard.R
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.design.token.TextStyle.Size1000
import app.design.token.FontStyle.Bold
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

/**
 * The data model may be null; every getter reads it through safe calls, so a null model yields the
 * error or empty variants instead of failing.
 */
class CreditCardMessageComponents(
    private val dataModel: CreditCardMessageDataModel?,
    private val resources: Resources,
    private val interactions: CreditCardMessageActions
) {

    /**
     * Callbacks for the two tappable elements; the presenter passes itself here, so taps land in
     * its onContinueShopping and onContactSupport.
     */
    interface CreditCardMessageActions {
        fun onContinueShopping()

        fun onContactSupport(phoneNumber: String?)
    }

    val subhead: TextViewModel
        get() {
            val subhead: TextViewModel
            // CARD_EXISTING and CARD_DUPLICATE share the already-member subhead; any other value,
            // null included, gets the error subhead.
            if (dataModel?.userApplicationContext == "CARD_EXISTING" ||
                dataModel?.userApplicationContext == "CARD_DUPLICATE"
            ) {
                // Every text getter in this class resets the factory and then creates its
                // component, always in that order.
                TextComponentFactory.reset()
                subhead = TextComponentFactory.createTextComponent(
                    SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Bold))
                )
                subhead.text = resources.getString(R.string.credit_card_already_member_subhead)
            } else {
                TextComponentFactory.reset()
                subhead = TextComponentFactory.createTextComponent(
                    SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Bold))
                )
                subhead.text = resources.getString(R.string.credit_card_error_subhead)
            }

            return subhead
        }

    val title: TextViewModel
        get() {
            TextComponentFactory.reset()
            val errorTitle = TextComponentFactory.createTextComponent(
                SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Bold))
            )
            val errorBodyText: String?
            errorBodyText = if (dataModel?.message != null) {
                dataModel.message
            } else if (dataModel?.userApplicationContext == "CARD_EXISTING") {
                resources.getString(R.string.credit_card_card_existing_body)
            } else if (dataModel?.userApplicationContext == "CARD_DUPLICATE") {
                resources.getString(R.string.credit_card_card_duplicated_body,
                    resources.getString(R.string.app_name))
            } else {
                resources.getString(R.string.credit_card_error_body,
                    resources.getString(R.string.app_name))
            }
            errorTitle.text = errorBodyText
            return errorTitle
        }

    val fullNameText: TextViewModel
        get() {
            TextComponentFactory.reset()
            val fullName = TextComponentFactory.createTextComponent(
                SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Bold))
            )
            val firstName: String?
            val lastName: String?
            if (dataModel != null) {
                firstName = dataModel.firstName
                lastName = dataModel.lastName

                // Names default to empty strings in the data model, so two blanks still pass this
                // check and get formatted; only a null data model leaves the text unset.
                if (firstName != null && lastName != null) {
                    fullName.text = resources.getString(R.string.credit_card_full_name, firstName, lastName)
                }
            }
            return fullName
        }

    // Hidden when the card was approved without a token
    val supportVisibility: Int
        get() = if (dataModel?.isCardApprovedWithoutToken ==
            true
        ) android.view.View.GONE else android.view.View.VISIBLE

    val contactUsLink: ActionTextViewModel
        get() {
            val contactUsLink = ActionTextViewModel(ActionTextStyle(
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular)))
            val contactUsSpannableString =
                SpannableString(resources.getString(R.string.credit_card_already_member_contact_us_link))
            // The underline runs from index 0 to the full length with no span flags, so the whole
            // label reads as a link.
            contactUsSpannableString.setSpan(UnderlineSpan(), 0, contactUsSpannableString.length,
                0)
            contactUsLink.text = contactUsSpannableString
            // The support number is read at tap time and may be null; CreditCardMessageRouterImpl
            // then substitutes a string resource.
            contactUsLink.setActionClickListener {
                interactions.onContactSupport(dataModel?.customerSupportNumber)
            }
            return contactUsLink
        }

    val continueButton: PrimaryButtonViewModel
        get() {
            val continueShoppingButton = PrimaryButtonViewModel()

            val disabledResource: Number? = 0
            if ((disabledResource ?: 0) != 0) {
                continueShoppingButton.setBackgroundDrawableResDisabled(
                    disabledResource?.toInt() ?: 0)
            }

            val enabledResource: Number? = 0
            if ((disabledResource ?: 0) != 0) {
                continueShoppingButton.setBackgroundDrawableResEnabled(
                    enabledResource?.toInt() ?: 0)
            }

            continueShoppingButton.fillParent()
            continueShoppingButton.setText(resources.getString(R.string.credit_card_continue_shopping))
            // A tap goes to onContinueShopping, which the presenter turns into a router dismiss
            // that pops the back stack.
            continueShoppingButton.setButtonClickListener { interactions.onContinueShopping() }
            return continueShoppingButton
        }
}
