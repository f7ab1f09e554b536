package app.browse.card.setup

import com.eldaza.component.common.shipping.ShippingComponent

/**
 * Resolves the appropriate shipping display style based on whether delivery guarantees are available.
 */
object ShippingTypeResolver {
    private const val DEFAULT_SINGLE_SAMPLE_PRICE = 0.0
    private const val MINIMUM_NUMBER_OF_RATINGS = 0

    /**
     * Determines the shipping display style for product cards.
     * @param hasGuaranteedDelivery Whether the product has delivery guarantees
     * @return SHIPPING if delivery guarantees are available, DEFAULT otherwise
     */
    fun resolveShippingType(hasGuaranteedDelivery: Boolean): ShippingComponent.ShippingStyle {
        // Only this flag decides the style. Guaranteed delivery gives SHIPPING, and everything
        // else falls back to DEFAULT.
        return if (hasGuaranteedDelivery) {
            ShippingComponent.ShippingStyle.SHIPPING
        } else {
            ShippingComponent.ShippingStyle.DEFAULT
        }
    }
}
