/*
 * Backs one consent checkbox row: the required terms agreement, or the email notification consent
 * when isOptional is true. The state lives in the data model's flags. Both the click listener and
 * the checked-change listener funnel into one handler, which writes the matching flag, refreshes
 * the bound checked value and, for the required row only, the card foreground, and then tells the
 * host about an agreement. Bound views read checked and cardForeground, which change only through
 * the update methods followed by notifyPropertyChanged.
 */
package app.citi.terms.touch

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CompoundButton
import app.ar.util.HelperUtils
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.ErrorLabelFontColor
import app.design.token.TextColor
import app.design.token.TextStyle
import app.model.TermsAndConditionsDataModel
import app.textcomponent.style.SpacedTextStyle
import app2.AppStringIds
import app2.BindingVariables
import app2.DrawableIds
import com.eldaza.component.foundational.text.TextComponent

open class CreditCardAgreementItem(
    content: String,
    private val isOptional: Boolean,
    dataModel: TermsAndConditionsDataModel,
    private val resources: Resources,
    private val interactions: CardAgreementInteractions,
    private val position: Int
) : BaseViewModel<TermsAndConditionsDataModel>(dataModel) {

    /**
     * This init block is declared before the text properties, so the factory reset runs before any
     * component below is created.
     */
    init {
        TextComponentFactory.reset()
    }

    private val errorMessage: TextComponent.TextViewModel =
            TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        ErrorLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    )
                )
            ).apply {
                HelperUtils.setText(
                    resources,
                    AppStringIds.credit_card_terms_and_conditions_agreement_error_message,
                    "resources.getString(R.string.credit_card_terms_and_conditions_agreement_error_message)",
                    this
                )
            }

    val checkBoxText: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                TextColor.FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            )
        )
    ).apply { setText3(content) }

    /**
     * Toggles by sending the negation of the current flag. For example, a required row with
     * customerTncConsentFlag false sends true. The listener is read at click time, so its later
     * declaration is fine, and the handler ignores the button argument.
     */
    val clickListener = View.OnClickListener {
        onCheckedChangeListener.onCheckedChanged(
            null /* unused */,
            if(isOptional) !dataModel.emailNotificationConsentFlag
            else !dataModel.customerTncConsentFlag
        )
    }

    var cardForeground: Drawable = resources.getDrawable(
        DrawableIds.components_common_transparent_background,
        null
    )
        private set

    val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { compoundButton, b ->
        if(!isOptional) {
            // Only a real change writes the flag and notifies the binding, so a repeated call with
            // the same value changes nothing here.
            if (dataModel.customerTncConsentFlag != b) {
                dataModel.customerTncConsentFlag = b
                updateCardForeground()
                updateChecked()
            }
        } else {
            if (dataModel.emailNotificationConsentFlag != b) {
                dataModel.emailNotificationConsentFlag = b
                updateChecked()
            }
        }
        // This runs even when the flag did not change, so every call with true reaches onAgreed.
        if(b) {
            interactions.onAgreed()
        }
    }

    var checked = if(isOptional) {
        dataModel.emailNotificationConsentFlag
    } else {
        dataModel.customerTncConsentFlag
    }
        private set

    open fun updateCardForeground() {
        // The error flag is consumed here. The error rectangle is drawn once, together with a
        // scroll request for this row, and the next call draws the transparent background unless
        // showErrorMessage has been set again. Optional rows never show the error.
        val backgroundResId = if (!isOptional && dataModel.showErrorMessage) {
            dataModel.showErrorMessage = false
            interactions.scrollToPosition(position)
            DrawableIds.credit_card_error_rectangle
        } else {
            DrawableIds.components_common_transparent_background
        }

        cardForeground = resources.getDrawable(backgroundResId, null)
        notifyPropertyChanged(BindingVariables.cardForeground)
    }

    /**
     * Re-reads the flag that matches the row type, so checked follows changes made to the data
     * model by either listener.
     */
    fun updateChecked() {
        checked = if(isOptional) {
            dataModel.emailNotificationConsentFlag
        } else {
            dataModel.customerTncConsentFlag
        }

        notifyPropertyChanged(BindingVariables.checked)
    }

    interface CardAgreementInteractions {
        fun onAgreed()
        fun scrollToPosition(position: Int)
    }
}
