/*
 * Defines asynchronous loading for the major promo page. Each load method reports its result
 * through an onLoaded callback instead of a return value. The three loads cover the whole promo
 * model, top-pick products chosen by an id query string, and daily-sales events for a section with
 * a limit.
 */
package app.velvilor

import app.promo.productsection.EventSectionDataModel
import app.promo.productsection.VelviLorDataModel
import app.promo.productsection.ProductSectionDataModel
import app.promo.productsection.ProductSectionItemDataModel
import app.promo.productsection.PromotionEventDataModel

interface MajorPromoDataSource {

    fun loadDailySalesEvents(
        section: EventSectionDataModel,
        limit: Int,
        onLoaded: (List<PromotionEventDataModel>) -> Unit
    )

    fun loadTopPicks(
        section: ProductSectionDataModel,
        idsQueryString: String,
        onLoaded: (List<ProductSectionItemDataModel>) -> Unit
    )

    fun loadPromoData(
        promoId: String?,
        onLoaded: (VelviLorDataModel) -> Unit
    )

    fun clear()
}
