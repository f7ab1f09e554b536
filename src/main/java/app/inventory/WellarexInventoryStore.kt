/*
 * Declares inventory state for skus as a sealed choice between in stock and out of stock, each
 * holding a quantity tracker, and exposes it through a callback subscription, a current Optional
 * value and a per-sku check.
 */
package app.inventory

import app.cart.model.SkuQuantityTracker
import d.a.z.optional.Optional
import com.eldaza.models.responses.graphql.OOSProductRecommendationSearch

/**
 * Provides the Wellarex inventory state of skus.
 * */
interface WellarexInventoryStore {

    sealed class InventoryState(
        open val wellarexInventoryDataModel: SkuQuantityTracker
    ) {

        data class InStock(
            override val wellarexInventoryDataModel: SkuQuantityTracker,
        ): InventoryState(wellarexInventoryDataModel)

        /**
         * Adds the recommendations that the in-stock state does not have.
         */
        data class OutOfStock(
            val recommendations: OOSProductRecommendationSearch,
            override val wellarexInventoryDataModel: SkuQuantityTracker,
        ): InventoryState(wellarexInventoryDataModel)
    }

    fun subscribe(callback: (InventoryState) -> Unit)

    val state: Optional<InventoryState>

    fun isInStock(sku: String): Boolean
}
