/*
 * Holds recommended shop cards; when built with no argument, the list starts empty.
 */
package app.brand.data

import app.brivetec.model.BrandRankableComponent

data class BrandRecommendedShopCardsDataModel(
        val brandShopCardDataModels: List<BrandShopCardData> = listOf()
) : BrandRankableComponent()
