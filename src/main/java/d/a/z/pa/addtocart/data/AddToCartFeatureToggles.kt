/*
 * Feature switches that AddToCartDataMapper reads, fixed for each bundle.
 */
package d.a.z.pa.addtocart.data

class AddToCartFeatureToggles(
    val enableLargeApplianceExperience: Boolean
)
