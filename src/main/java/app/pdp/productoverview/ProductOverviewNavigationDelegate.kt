/*
 * Implements the overview router by forwarding each open call to the router actions of the
 * component in ProductOverviewComponentHolder, looked up again on every call. Each method with a 2
 * suffix forwards to the action of the same name without the suffix.
 */
package app.pdp.productoverview

import d.a.z.pb.productoverview.ProductOverviewRouter
import d.a.z.pb.productoverview.ProductOverviewRouterActions
import d.a.z.pb.productoverview2.ProductOverviewComponentHolder
import d.a.z.pb.productoverview2.ProductOverviewSectionComponent

class ProductOverviewNavigationDelegate : ProductOverviewRouter {

    /**
     * The cast throws if the holder holds a different component type.
     */
    private val navigationHandler: ProductOverviewRouterActions
        get() {
            return (ProductOverviewComponentHolder.component as ProductOverviewSectionComponent).getRouterActions()
        }

    override fun openReviews2(): Unit = navigationHandler.openReviews()

    override fun openDetails(): Unit = navigationHandler.openDetails()

    override fun openSizeGuide(): Unit = navigationHandler.openSizeGuide()

    override fun openCart2(): Unit = navigationHandler.openCart()

    override fun openGallery2(): Unit = navigationHandler.openGallery()

    override fun openShare(): Unit = navigationHandler.openShare()
}
