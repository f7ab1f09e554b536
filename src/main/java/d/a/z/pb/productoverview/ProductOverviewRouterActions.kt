/*
 * Navigation actions the host supplies through ProductOverviewComponentShim.getRouterActions.
 */
package d.a.z.pb.productoverview

interface ProductOverviewRouterActions {
    fun openReviews()
    fun openDetails()
    fun openSizeGuide()
    fun openCart()
    fun openGallery()
    fun openShare()

}
