/*
 * Flags from AddToCartDataMapper, in the order its constructor call passes them.
 */
package d.a.z.pa.addtocart.state

data class PDPAddToCartDataModel(
    val isEnabled: Boolean,
    val canAddToCartInApp: Boolean,
    val isOutOfStock: Boolean
)
