/*
 * Presents a shipment's delivery choice: a bold title from the model's label resource, the speed
 * text and colour copied from the model, a muted delivery estimate and a divider set to style
 * None. Clicks go to a ShippingSpeedClickListener built from the callback and the data model. All
 * values are fixed at construction.
 */
package app.cart.viewmodels

import android.content.res.Resources
import android.view.View
import app.basket.shipments.BasketShipmentDeliveryDataModel
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle
import app.ui.divider.NormalDividerFactory
import com.eldaza.component.foundational.divider.DividerComponent

class ShippingSpeedViewModel(
    resources: Resources,
    dataModel: BasketShipmentDeliveryDataModel,
    onShippingSpeedClick: (sellerId: String) -> Unit
) : BaseViewModel<BasketShipmentDeliveryDataModel>(dataModel) {

    /**
     * Declared above init, so it is created before initialize runs. The text components are
     * declared below init and are created after it.
     */
    val onClickListener: View.OnClickListener = ShippingSpeedClickListener(onShippingSpeedClick, dataModel)

    init {
        TextComponentFactory.initialize()
    }

    val shippingSpeedTitleViewModel =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Bold
                )
            )
        ).apply { text = resources.getString(dataModel.deliveryLabelRes) }

    val shippingSpeedText = dataModel.shippingSpeedText

    val shippingSpeedTextColor = dataModel.selectedSpeedColor

    /**
     * A null deliveryEstimateText becomes an empty string.
     */
    val deliveryEstimateViewModel =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = TextColor.FontColor.MutedLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        ).apply { text = dataModel.deliveryEstimateText ?: "" }

    val dividerComponentViewModel = NormalDividerFactory.createNormalDivider().apply {
        setDividerStyle(DividerComponent.DividerStyle.None)
    }
}
