/*
 * Maps a product event to its id, typed as Any.
 */
package app.pdp.navigation

import app.pdp.model.PDPEvent as ProductEvent

internal object ProductSummaryGetter : (ProductEvent) -> Any {
    override fun invoke(event: ProductEvent): Any {
        return event.id
    }
}
