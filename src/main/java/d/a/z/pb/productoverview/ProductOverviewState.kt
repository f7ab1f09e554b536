/*
 * Overview section states; Loading is the only subtype declared.
 */
package d.a.z.pb.productoverview

sealed class ProductOverviewState {
    object Loading: ProductOverviewState()
}
