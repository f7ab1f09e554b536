/*
 * Reports that items exist exactly when the brand capabilities report an English market.
 */
package app.pdp.productoverview

import d.a.z.pb.productoverview.ProductOverviewRepository
import app.resources2.BrandCapabilities

class UgcAvailabilityChecker constructor(
    private val ugcStoreHelper: BrandCapabilities
) : ProductOverviewRepository {
    override fun hasItems(): Boolean = ugcStoreHelper.isEnglishMarket()
}
