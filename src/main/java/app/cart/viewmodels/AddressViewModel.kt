/*
 * Builds the cart's shipping-address section from a BasketAddressDataModel: a bold title, a name
 * line and a formatted address line as text components, plus visibility flags for the last two.
 * All three texts are computed once in the constructor, while the visibility getters read
 * addressDataModel again on each access. With no address, the title asks the user to select one,
 * the name is empty and both lines are GONE. Taps are passed to the host through Interactions.
 */
package app.cart.viewmodels

import android.content.res.Resources
import android.view.View
import app.basket.shipments.BasketAddressDataModel
import app.cart.R
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.disclosure.ItemSummaryFormatter
import app.textcomponent.style.SpacedTextStyle

open class AddressViewModel(
    private val addressBasketDataModel: BasketAddressDataModel,
    private val resources: Resources,
    private val interactions: Interactions,
    private val addressFormatter: ItemSummaryFormatter
) : BaseViewModel<BasketAddressDataModel>(addressBasketDataModel) {

    /**
     * Implemented by the host to handle a request to change the shipping address.
     */
    interface Interactions {
        fun onChangeAddress()
    }

    /**
     * Must stay above the text components: Kotlin runs init blocks and property initializers in
     * source order, so initialize runs before title, name and addressLine are created.
     */
    init {
        TextComponentFactory.initialize()
    }

    open val title = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                fontColor = TextColor.FontColor.DefaultLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Bold
            )
        )
    ).apply {
        text = (
            if (addressBasketDataModel.addressDataModel != null)
                resources.getString(R.string.ship_to)
            else
                resources.getString(R.string.select_shipping_address)
        )
    }

    open val name = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                fontColor = TextColor.FontColor.DefaultLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Regular
            )
        )
    ).apply {
        // Example: a registry address with firstName A and lastName B gives "A & B"; a full name
        // plus company gives "fullName | companyName"; a null address gives an empty string
        // through orEmpty.
        text = (
            addressBasketDataModel.addressDataModel?.let {
                when {
                    it.isRegistryAddress() -> "${it.firstName} & ${it.lastName}"
                    it.hasCompanyAndFullName() -> "${it.fullName} | ${it.companyName}"
                    else -> it.fullName
                }
            }.orEmpty()
        )
        textColor = TextColor.FontColor.MutedLabelFontColor
    }

    open val addressLine = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                fontColor = TextColor.FontColor.DefaultLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Regular
            )
        )
    ).apply {
        text = addressFormatter.formatSummary(addressBasketDataModel.addressDataModel)
        textColor = TextColor.FontColor.MutedLabelFontColor
    }

    /**
     * Uses the same null test as the title, so the name and address rows hide exactly when the
     * title reads select_shipping_address.
     */
    open val nameVisibility: Int
        get() = if (addressBasketDataModel.addressDataModel != null) View.VISIBLE else View.GONE

    open val addressLineVisibility: Int
        get() = if (addressBasketDataModel.addressDataModel != null) View.VISIBLE else View.GONE

    fun onChangeAddressClick(view: View) {
        interactions.onChangeAddress()
    }
}
