/*
 * Converts a browse response into a flat list of data models for the keyword page. It handles two
 * response shapes, the WFKeyword one and the GraphQL one. On the first page the list starts with a
 * header model, then a filter toggle for each eligible refine option, then one model per product.
 * Later pages get only product models. Any other response type yields an empty list.
 * addRefineOptions holds the toggle rule shared by both paths.
 */
package app.keyword.browse

import app.databinding26.model.BaseDataModel
import browse.model.enums.ProductCardStyle
import app.browse.presenter.BrowseResponseMapper
import app.browse.presenter.model.BrowseFilterToggleDataModel
import app.browse.presenter.model.BrowseHeaderDataModel
import app.browse.presenter.model.ProductDisplayData
import app.browse.presenter.model.WFProductDataModel
import com.eldaza.models.responses.WFKeyword
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFRefine
import com.eldaza.models.responses.WFRefineAttributeOptions
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowseResponse
import com.eldaza.models.responses.graphql.GraphQLProductResponse

open class KeywordBrowseMapper : BrowseResponseMapper {

    override fun toBricks(browseResponse: BrowseResponse): List<BaseDataModel> {
        val dataModels: MutableList<BaseDataModel>
        if (browseResponse is WFKeyword) {
            val keywordResponse = browseResponse as WFKeyword
            dataModels = ArrayList()

            // The header and the toggles appear only when currentPage is 1. For example, page 2 of
            // a keyword search returns products alone, ready to be appended to what is already
            // shown.
            if (keywordResponse.currentPage == FIRST_PAGE) {
                dataModels.add(
                    BrowseHeaderDataModel(
                        keywordResponse.title ?: "",
                        keywordResponse.productCount,
                        keywordResponse.hasAttributes()
                    )
                )
                addRefineOptions(keywordResponse.refine, dataModels)
            }

            for (product: WFProduct in keywordResponse.products) {
                // Each product model carries the keyword response id along with the product.
                dataModels.add(WFProductDataModel(product, keywordResponse.id))
            }
        } else if (browseResponse is BrowseGraphQLResponse) {
            val browseGraphQLResponse = browseResponse
            // The safe calls make a missing data, keyword or results object collapse to null. In
            // that case the branch adds nothing and returns an empty list, and refine falls back
            // to an empty WFRefine.
            val keywordResults = browseGraphQLResponse.data?.keyword?.results
            val refine = keywordResults?.refine ?: WFRefine()
            dataModels = ArrayList()
            // A null pagination or a null currentPage compares as not equal to true, so it is
            // treated as a later page and no header is added.
            if (keywordResults != null && keywordResults.pagination?.currentPage?.equals(FIRST_PAGE) == true) {
                val roadsign = keywordResults.roadsign ?: ""
                val productCount = keywordResults.productCount
                val hasAttributes = keywordResults.refine.hasAttributes()
                // Add sort/filter headers.
                val productCardStyle: Int = ProductCardStyle.PRODUCT_CARD_GRID_STYLE_TOGGLE.layoutId
                // Unlike the WFKeyword path, this header explicitly gets the grid-style toggle
                // layout id.
                dataModels.add(BrowseHeaderDataModel(roadsign, productCount, hasAttributes, productCardStyle))
                addRefineOptions(refine, dataModels)
            }

            if (keywordResults != null) {
                for (browseProductResponse: GraphQLProductResponse in keywordResults.products) {
                    dataModels.add(ProductDisplayData(browseProductResponse))
                }
            }
        } else {
            // An unrecognised response type yields an empty, mutable list rather than an error.
            dataModels = mutableListOf()
        }

        return dataModels
    }

    /**
     * Only options that are clickable and not hidden become toggles, and they keep their order. A
     * null display name becomes an empty string, and the checked state carries over as is.
     */
    fun addRefineOptions(refine: WFRefine, dataModels: MutableList<BaseDataModel>) {
        // Add refine options if any.
        if (refine.filteredOptions.isNotEmpty()) {
            for (option: WFRefineAttributeOptions in refine.filteredOptions) {
                if (option.clickable && !option.hidden) {
                    dataModels
                        .add(BrowseFilterToggleDataModel(option.optionId, option.displayName ?: "", option.checked))
                }
            }
        }
    }

    companion object {
        private const val FIRST_PAGE = 1
    }
}
