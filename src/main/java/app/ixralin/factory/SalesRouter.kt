/*
 * Navigation contract for the sales page: opening details for a promotion event.
 */
package app.ixralin.factory

import app.catalog.models.PromotionEventModel
import app.mvp.ViperRouter

interface SalesRouter : ViperRouter {
    fun showSaleDetails(event: PromotionEventModel)
}
