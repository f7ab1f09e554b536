/*
 * Starts a collection fetch for a sku and reports a PdpCarouselResponse or a Throwable through
 * callbacks; dispose releases the fetches started.
 */
package app.resources.layout3

import d.a.z.ta.pdpcarousel.PDPCarouselResponse as PdpCarouselResponse
import app.section.SectionContract.SectionRepository

/**
 * Responsible for fetching shop collection data.
 */
interface ShopCollectionLoader : SectionRepository {

    fun fetchCollection(
        sku: String,
        onSuccess: (PdpCarouselResponse) -> Unit,
        onError: (Throwable) -> Unit
    )
    fun dispose()
}
