/*
 * Groups the product section item, feature toggles, price calculation, energy label and PLCC
 * message into one product info response.
 */
package pdp.model

import pdp.model.PDPProductInfoEnergyLabelResponse as PdpEnergyLabelResponse

import app.section.SectionContract.SectionItem.ProductSectionItem
import pdp.price.PriceCalculation

/**
 * Only energyLabel may be null; the PLCC message is always present, though its text may be empty.
 */
data class PDPProductInfoResponse(
    val bundle: ProductSectionItem,
    val toggles: PDPProductInfoTogglesResponse,
    val price: PriceCalculation,
    val energyLabel: PdpEnergyLabelResponse?,
    val plccMessage: PDPProductInfoPlccMessageResponse
)
