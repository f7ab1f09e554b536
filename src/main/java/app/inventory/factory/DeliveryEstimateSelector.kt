/*
 * Decides whether a product page shows a delivery estimate, and which text it shows. invoke reads
 * the inventory entry for the base SKU from the state it is passed and builds a candidate text
 * from that entry. It then reads the same SKU again, this time from the optional inventory given
 * to the constructor, and uses that entry to decide whether the candidate is shown. The result is
 * either the candidate text or null.
 */
package app.inventory.factory

import app.databinding19.R
import app.inventory.WellarexInventoryStore
import d.a.z.optional.Optional
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.notifications.phone.editnumber.getBaseSku
import app.notifications.phone.editnumber.requiresSpecialShipping
import com.eldaza.eldaza.models.extensions.getDeliveryText
import app.common.optional.useOr

class DeliveryEstimateSelector(
    private val productDataModel: ProductDataModel,
    private val productDetailsMapper: ProductDetailsMapper,
    private val inventory: Optional<WellarexInventoryStore.InventoryState>
) : (WellarexInventoryStore.InventoryState) -> String? {

    override fun invoke(response: WellarexInventoryStore.InventoryState): String? {
        val inventorySKUDelivery = response.wellarexInventoryDataModel.getInventory(
            productDataModel.getBaseSku()
        )
        // Scheduled delivery always yields the checkout scheduling string; otherwise the raw
        // estimate is used, or null when it is missing or blank.
        val showOnlyScheduledDelivery = inventorySKUDelivery.hasScheduledDelivery().let {
            if (it)
                productDetailsMapper.resources.getString(R.string.domain_schedule_your_delivery_in_checkout)
            else
                null
        } ?: let {
            if (!inventorySKUDelivery.rawDeliveryEstimateText.isNullOrBlank()) {
                inventorySKUDelivery.rawDeliveryEstimateText
            } else null
        }

        // The decision uses the inventory passed at construction, not the response argument, so
        // the two states can differ between calls. False is the fallback given to useOr.
        val showScheduledDelivery = inventory.useOr(false) { res ->
            val error =
                res.wellarexInventoryDataModel
                    .getInventory(productDataModel.getBaseSku())
            val hasScheduledDelivery = error?.hasScheduledDelivery() ?: false

            // The same optional inventory is read a second time here. A missing entry, or the null
            // fallback, leaves firstArrivalText as an empty string.
            val firstArrivalText =
                inventory.useOr(
                    null
                )
                {
                    val inventoryResponse =
                        it.wellarexInventoryDataModel
                            .getInventory(productDataModel.getBaseSku())

                    if (inventoryResponse != null && inventoryResponse.hasScheduledDelivery()) {
                        inventoryResponse.lnrsDeliveryScheduleFirstArrivalText
                    } else if (inventoryResponse != null) {
                        // Without scheduled delivery, the text comes from getDeliveryText, which
                        // is given the current time in whole epoch seconds.
                        inventoryResponse.getDeliveryText(
                            System.currentTimeMillis() / 1000L,
                            productDetailsMapper.resources,
                            productDetailsMapper.stringUtil,
                            productDetailsMapper.buildConfigProvider
                        ).toString()
                    } else
                        null
                } ?: ""

            val rawDeliveryEstimateText =
                error?.rawDeliveryEstimateText ?: ""

            // The estimate is shown when the first arrival text is missing or does not contain the raw estimate
            if (hasScheduledDelivery && (
                    firstArrivalText.isEmpty() ||
                    !firstArrivalText.contains(rawDeliveryEstimateText))
            ) {
                true
            } else {
                // An empty raw estimate is contained in every string, so when there is no raw
                // estimate only special shipping can make this branch true. For example, first
                // arrival "Mon" with raw "Tue" gives true. First arrival "Mon" with raw "" gives
                // true only when requiresSpecialShipping holds.
                if (
                    firstArrivalText.isNotEmpty() &&
                    ((!firstArrivalText.contains(rawDeliveryEstimateText)) ||
                    productDataModel.requiresSpecialShipping())
                ) {
                    true
                } else {
                    false
                }
            }
        }
        // When the estimate is hidden, null is returned even if a candidate text was built.
        return if (showScheduledDelivery) {
            showOnlyScheduledDelivery
        } else {
            null
        }
    }
}
