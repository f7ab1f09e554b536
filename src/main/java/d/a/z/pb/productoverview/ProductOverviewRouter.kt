/*
 * Section router for overview navigation; three of its method names end in 2, unlike those in
 * ProductOverviewRouterActions.
 */
package d.a.z.pb.productoverview

import app.section.SectionContract

interface ProductOverviewRouter: SectionContract.SectionRouter {
    fun openReviews2()
    fun openDetails()
    fun openSizeGuide()
    fun openCart2()
    fun openGallery2()
    fun openShare()
}
