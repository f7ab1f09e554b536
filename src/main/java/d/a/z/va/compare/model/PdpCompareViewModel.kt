/*
 * Compare screen data: items plus add-to-cart and 3D flags.
 */
package d.a.z.va.compare.model

data class PDPCompareViewModel(
    val canAddToCart: Boolean,
    val is3DEnabled: Boolean,
    val items: List<CompareItem>
)
