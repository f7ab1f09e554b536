package app.ar.planes

import app.cart.model.AddToCartDataModel
import app.melvolix.model.ProductInfo

/**
 * Checks if a product should be allowed to be placed in the AR viewer.
 *
 * All the possible failure cases:
 *
 * product is null or not valid
 * product is out of stock
 * product requires no square feet
 * product has a ge validation error
 * delivery options are all blocked from purchase to be validated (large appliance check)
 * product is a gift with purchase (not an actual product)
 */
class PlacementValidator {

    fun isPlaceable(productInfo: ProductInfo?, addToCart: AddToCartDataModel?): Boolean {
        // These checks come before any use of addToCart, so a null input returns false.
        if(productInfo == null || addToCart == null
            || productInfo.isProductOutOfStock
            || productInfo.isOutOfStockOptionSelected
            || productInfo.isGiftWithPurchase) {
            return false
        }

        // All three cart checks must pass. Large-appliance eligibility is required, not just
        // allowed.
        return !addToCart.hasGeneralElectricValidationError()
                && addToCart.isLargeApplianceEligible
                && !addToCart.needsSquareFeet()
    }
}
