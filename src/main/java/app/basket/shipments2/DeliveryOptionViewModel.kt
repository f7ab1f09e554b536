/*
 * Reads the display fields of a ShippingOptionItem once, when the model is built, for
 * DeliveryOptionBrick to bind. Only the click listener keeps the item, paired with the select
 * listener so a tap can report that option.
 */
package app.basket.shipments2

import android.view.View
import app.databinding26.base.BaseViewModel

class DeliveryOptionViewModel(dataModel: ShippingOptionItem,
                              interactions: DeliveryOptionBrick.OptionSelectListener) : BaseViewModel<ShippingOptionItem>(dataModel) {

    /**
     * Built once per view model, so every bind of the brick reuses the same listener.
     */
    val onClickListener: View.OnClickListener = ShipmentClickListener(interactions, dataModel)
    private val shippingOptionDisplayName = dataModel.shippingOptionDisplayName
    val isSelected = dataModel.isSelected
    val upgradeCostBeforeDiscounts = dataModel.upgradeCostBeforeDiscounts
    val descriptor = dataModel.descriptor
    val upgradeCostFormatted = dataModel.upgradeCostFormatted
    val name = dataModel.name
    val shippingOptionEstimate = dataModel.shippingOptionEstimate
    val shipSpeedId = dataModel.shipSpeedId
    /**
     * A recommended option gives VISIBLE; any other option gives GONE.
     */
    val recommendedVisibility: Int = View.GONE.takeIf { !dataModel.isRecommended } ?: View.VISIBLE
    private val isScheduledDeliveryAvailable = dataModel.isScheduledDeliveryAvailable

}
