package com.shop.pdp.sections.favorites.fetch.params

import androidx.annotation.Keep

/**
 * Says which favorites request of the PDP cross-sell sections an error was logged for.
 */
@Keep
sealed class PDPCrossSellFavoritesContextualInfoData {
    /**
     * Each object logs as its own class name, for example "LoadingParams".
     */
    override fun toString(): String = javaClass.simpleName

    /**
     * The request that sends each SKU with its option ids.
     */
    @Keep
    object LoadingParams : PDPCrossSellFavoritesContextualInfoData()

    /**
     * The legacy request that sends the SKUs only.
     */
    @Keep
    object EmptyParams : PDPCrossSellFavoritesContextualInfoData()
}
