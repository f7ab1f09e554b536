/*
 * Groups favorites, feature toggles, similar-items results and a product section item into one
 * compare result.
 */
package d.a.z.va.compare.model

import app.section.SectionContract.SectionItem

data class PDPCompareResponse(
    val favoritesProductData: FavoritesResponse,
    val featureTogglesResponse: FeatureTogglesResponse,
    val compareSimilarItemsResponse: PDPFetchCompareSimilarItemsResponse,
    val bundle: SectionItem.ProductSectionItem
)
