/*
 * Defines the contract for fetching out-of-stock recommendations and handing them to a callback.
 */
package outofstock.recommendations

import app.pdp.visuallysimilar.outofstock.model.VisuallySimilarOutOfStockParams
import app.pdp.visuallysimilar.outofstock.model.VisuallySimilarOutOfStockResponse

/**
 * Fetches out of stock recommendations.
 */
interface OutOfStockRecommendationsFetcher {
    /**
     * Takes the request parameters and a listener that is called with each recommendations
     * response.
     */
    fun fetch(
        params: VisuallySimilarOutOfStockParams,
        listener: (VisuallySimilarOutOfStockResponse) -> Unit
    )
}
