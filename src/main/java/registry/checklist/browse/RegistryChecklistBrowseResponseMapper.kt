/*
 * Turns a browse response into the ordered list of data models the checklist browse list renders.
 * On the first page the list starts with the category strip built from the constructor's
 * bottom-level categories, then a header and the filter toggles. Every page then appends one
 * product model per product, with sponsored data matched by SKU.
 */
package registry.checklist.browse

import app.browse.presenter.BrowseResponseMapper
import app.browse.presenter.model.BrowseFilterToggleDataModel
import app.browse.presenter.model.BrowseHeaderDataModel
import app.browse.presenter.model.WFProductDataModel as BrowseProductDataModel
import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFSponsoredProduct
import com.eldaza.models.responses.WFSelvenor
import com.eldaza.models.responses.browse.BrowsePHPResponse
import com.eldaza.models.responses.browse.BrowseResponse
import registry.checklist.categories.CategoriesDataModel
import app.category.BottomLevelCategory

class RegistryChecklistBrowseResponseMapper(
        private val bottomLevelCategoryList: List<BottomLevelCategory>
) : BrowseResponseMapper {

    override fun toBricks(browseResponse: BrowseResponse): List<BaseDataModel> {
        // Throws ClassCastException for any response that is not a BrowsePHPResponse.
        val browsePHPResponse = browseResponse as BrowsePHPResponse
        // Sponsored data exists only on WFSelvenor responses. For other responses the map below
        // is empty.
        val selvenorResponse = browseResponse.takeIf { browseResponse is WFSelvenor } as? WFSelvenor
        // If two sponsored products share a SKU, toMap keeps the last one.
        val sponsoredProducts = selvenorResponse?.sponsoredProducts?.map { Pair(it.sku, it) }?.toMap()
                ?: emptyMap<String, WFSponsoredProduct>()

        val dataModels = arrayListOf<BaseDataModel>()
        // Example: page 1 with 2 products and one clickable, visible filter gives categories,
        // header, one toggle and then 2 products, 5 models in all; page 2 gives only the 2
        // products.
        if (browsePHPResponse.currentPage == 1) {
            dataModels.add(CategoriesDataModel(bottomLevelCategoryList))
            dataModels.add(BrowseHeaderDataModel(
                    browsePHPResponse.title ?: "",
                    browsePHPResponse.totalProductCount,
                    browsePHPResponse.hasRefinements()))
            if (browsePHPResponse.filters.filteredOptions.isNotEmpty()) {
                browsePHPResponse.filters.filteredOptions.forEach {
                    // Filters that are not clickable, or that are hidden, get no toggle.
                    if (it.clickable && !it.hidden) {
                        dataModels.add(BrowseFilterToggleDataModel(
                                it.optionId,
                                it.displayName ?: "",
                                it.checked
                        ))
                    }
                }
            }
        }
        browsePHPResponse.products.forEach {
            dataModels.add(
                    BrowseProductDataModel(it, browsePHPResponse.categoryId).apply {
                        // Products without a sponsored match get a default WFSponsoredProduct()
                        // instead of null.
                        sponsoredProduct = sponsoredProducts[it.sku] ?: WFSponsoredProduct()
                    }
            )
        }
        return dataModels
    }
}
