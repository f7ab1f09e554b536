/*
 * Flattens one shipping option into fields ready for binding and marks it as selected or
 * recommended by comparing speed ids.
 */
package app.basket.shipments2

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFShippingOption

class ShippingOptionItem(
    shippingOption: WFShippingOption, selectedShipSpeedId: Int?, recommendedShipSpeedId: Int?
) : BaseDataModel() {
    val shippingOption: WFShippingOption = shippingOption
    val shippingOptionDisplayName: String? = shippingOption.displayName
    val shipSpeedId: Int = shippingOption.shipSpeedId
    /**
     * A null selected id never matches, so with nothing selected no item is selected; for example,
     * selected 3 and option 3 gives true.
     */
    val isSelected: Boolean = selectedShipSpeedId != null && shipSpeedId == selectedShipSpeedId
    val upgradeCostBeforeDiscounts: String? = shippingOption.upgradeCostBeforeDiscountsFormatted
    val descriptor: String? = shippingOption.descriptor
    val upgradeCostFormatted: String? = shippingOption.upgradeCostFormatted
    val name: String? = shippingOption.name
    val shippingOptionEstimate: String? = shippingOption.shippingOptionEstimate
    /**
     * Follows the same rule as isSelected, so with no recommendation no item is flagged.
     */
    val isRecommended: Boolean = recommendedShipSpeedId != null && shipSpeedId == recommendedShipSpeedId
    val isScheduledDeliveryAvailable: Boolean = shippingOption.scheduledDeliveryAvailable
}
