/*
 * Builds the view models for an account balance row: a large bold text stating the formatted
 * balance and an information circle button. Both are built once at construction from the data
 * model handed to the base class. The text is computed then and not recomputed. When tapped, the
 * button picks one of two explanation strings by isControlledShippingEnabled and passes it to the
 * AccountBalanceInteractions callback supplied by the host.
 */
package registry.hub.ui

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.circlebutton.CircleButtonFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.price.PriceFormatter
import app.base.registry.R
import registry.cyrotro.model.AccountBalanceDataModel

/**
 * Account Balance view component.
 */
class AccountBalanceComponent(
    accountBalanceDataModel: AccountBalanceDataModel,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val interactions: AccountBalanceInteractions
) : BaseViewModel<AccountBalanceDataModel>(accountBalanceDataModel) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block must
     * stay above accountBalanceText for the factory to be initialized before it is used.
     */
    init {
        // Called once before the text component below is created.
        TextComponentFactory.initialize()
    }

    val accountBalanceText =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Bold)
            )
        ).apply {
            // The balance is formatted with useFormattedPrice = true and inserted as the format
            // argument of the localized template, once, at construction.
            text = resources.getString(
                R.string.registry_hub_your_account_balance,
                priceFormatter.formatDisplayPrice(dataModel.accountBalance, useFormattedPrice = true)
            )
        }

    val tooltipIcon =
        CircleButtonFactory.createCircleButton(
            resources.getString(R.string.registry_hub_learn_more),
            R.drawable.standard_ic_information,
            {
                // The flag is read inside the lambda, so the message matches dataModel at tap time
                // rather than at construction.
                interactions.showControlledShippingInfo(
                    resources.getString(
                        if (dataModel.isControlledShippingEnabled) {
                            R.string.registry_hub_account_balance_info_controlled_shipping_on
                        } else {
                            R.string.registry_hub_account_balance_info_controlled_shipping_off
                        }
                    )
                )
            }
        ).apply {
            circleButton.iconColorTint = TextColor.PrimaryColor
        }

    /**
     * Implemented by the host; this component only hands it the resolved text.
     */
    interface AccountBalanceInteractions {
        fun showControlledShippingInfo(text: String)
    }
}
