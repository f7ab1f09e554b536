/*
 * Holds two constants read by the vertical card and maps the delivery-guarantee flag to the
 * SHIPPING or DEFAULT shipping style.
 */
package d.a.f0.a.a.card

import com.eldaza.component.common.shipping.ShippingComponent

object ShippingTypeMapper {
    internal const val MINIMUM_NUMBER_OF_RATINGS = 0

    internal const val DEFAULT_SINGLE_SAMPLE_PRICE = 0.0

    fun toShippingType(hasDeliveryGuarantee: Boolean) = if (hasDeliveryGuarantee) {
        ShippingComponent.ShippingStyle.SHIPPING
    } else {
        ShippingComponent.ShippingStyle.DEFAULT
    }
}
