/*
 * Serves out-of-stock product recommendations, read from the inventory store's current state, as
 * the response of a data request for PDP carousel items. The request parameters only feed the
 * cache key and never change what is returned. The response is built lazily, each time the
 * returned Single is subscribed.
 */
package app.oos.recommendations

import d.a.z.ta.pdpcarousel.PDPCarouselGetItemsResponse
import d.a.z.ta.pdpcarousel.PDPCarouselGetCarouselParams as PdpCarouselGetCarouselParams
import app.data.request.DataRequest
import app.data.request.DataResponse
import app.inventory.WellarexInventoryStore as PDPInventoryManager
import com.eldaza.models.responses.graphql.OOSProductRecommendationSearch
import d.a.z.optional.Optional
import io.reactivex.Single

/**
 * This [DataRequest] serves the out of stock recommendations cached by the [PDPInventoryManager]
 * as PDP carousel items, keeping at most [MAX_OUT_OF_STOCK_ITEMS] products.
 */
class OutOfStockRecommendationsSource(
    private val inventoryManager: PDPInventoryManager
) : DataRequest<PdpCarouselGetCarouselParams, PDPCarouselGetItemsResponse<OOSProductRecommendationSearch?>> {

    override fun buildKey(param: PdpCarouselGetCarouselParams): String {
        // The key is the class's simple name followed by the params' hashCode, so two params with
        // equal hash codes share one key.
        return "${OutOfStockRecommendationsSource::class.java.simpleName}${param.hashCode()}"
    }

    override fun fetch(param: PdpCarouselGetCarouselParams): Single<DataResponse<PDPCarouselGetItemsResponse<OOSProductRecommendationSearch?>>> {
        // fromCallable defers reading the inventory state until subscription, so each subscriber
        // sees the state current at that moment.
        return Single.fromCallable {
            buildResponse()
        }
    }

    @Suppress("MagicNumber")
    private fun buildResponse(): DataResponse<PDPCarouselGetItemsResponse<OOSProductRecommendationSearch?>> {
        // If the state is absent or not OutOfStock, every value below is null and the response
        // wraps nulls.
        val oosState = (inventoryManager.state as? Optional.Present)?.value as? PDPInventoryManager.InventoryState.OutOfStock
        val searchLcaRecs = oosState?.recommendations
        // take keeps the first eight products in their original order; a list of three stays
        // three.
        val productRecs = searchLcaRecs?.oosProductRecommendation?.recommendedProducts?.take(MAX_OUT_OF_STOCK_ITEMS)
        val teaSearchResponse = PDPCarouselGetItemsResponse(
            searchLcaRecs,
            null,
            productRecs
        )
        return DataResponse(teaSearchResponse)
    }

    companion object {
        private const val MAX_OUT_OF_STOCK_ITEMS = 8
    }
}
