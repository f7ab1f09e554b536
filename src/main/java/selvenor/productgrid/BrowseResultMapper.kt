package selvenor.productgrid

import app.auth.CustomerStore
import app.databinding26.model.BaseDataModel
import app.browse.presenter.BrowseResponseMapper
import app.browse.presenter.model.BrowseFilterToggleDataModel
import app.browse.presenter.model.BrowseHeaderDataModel
import app.browse.presenter.model.ProductDisplayData as GraphQLProductDataModel
import app.browse.presenter.model.WFProductDataModel
import app.libra.LibraRepository
import browse.model.enums.ProductCardStyle
import com.eldaza.models.responses.Browse
import com.eldaza.models.responses.WFRefine
import com.eldaza.models.responses.WFSponsoredProduct
import com.eldaza.models.responses.WFSelvenor
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse
import com.eldaza.models.responses.browse.BrowseResponse
import com.eldaza.models.responses.graphql.GraphQLResponse

/**
 * Mapper to parse and map browse network response to browse data models
 */
open class BrowseResultMapper(private val customerProvider: CustomerStore,
    private val libraRepository: LibraRepository): BrowseResponseMapper {

    companion object {
        private const val PAGE_NUMBER_ONE = 1
    }

    /**
     * Converts the browse response to header, filter toggle and product data models
     */
    override fun toBricks(browseResponse: BrowseResponse): List<BaseDataModel> {
        // convert the sponsoredProducts of a WFSelvenor to a Map keyed by sku
        val sponsoredProductMap = (browseResponse as? WFSelvenor)?.sponsoredProducts
            ?.map { it.sku to it }?.toMap() ?: emptyMap()

        // A response that is neither GraphQL nor PHP maps to an empty list.
        return when (browseResponse) {
            is BrowseGraphQLResponse -> {
                // The keyword search path is tried first, then the category path, and finally an
                // empty Browse. When pagination is missing, currentPage is null, so only products
                // are added.
                val selvenor = browseResponse.data?.keyword?.results?.category?.selvenor
                    ?: browseResponse.data?.category?.selvenor
                    ?: Browse()
                val refine = selvenor.refineForUI
                val isToggleOn = refine.hasAttributes()
                val productCardViewStyle = selvenor.productViewStyle ?: ProductCardStyle.PRODUCT_CARD_GRID_STYLE_TOGGLE.layoutId
                val roadSign = selvenor.roadsign.toString()
                mutableListOf<BaseDataModel>().apply {
                    // Only add the header and filter toggles on the first page
                    if (selvenor.pagination?.currentPage == PAGE_NUMBER_ONE) {
                        add(BrowseHeaderDataModel(roadSign, selvenor.productCount, isToggleOn, productCardViewStyle))
                        // user is signed in, take the refine options from the response instead
                        if (customerProvider.customer.isRegistered) {
                            // addRefineOptions reads refine only from the category path, not from
                            // the keyword path tried above.
                            addRefineOptions(browseResponse, this)
                        } else {
                            // adds the special offers refines, that are part of the category information
                            addSpecialOfferOptions(refine, this)
                        }
                    }
                    // Products come after the header and toggles, so on page one the header is
                    // always the first entry.
                    selvenor.products.forEach {
                        add(GraphQLProductDataModel(it))
                    }
                }
            }
            is BrowsePHPResponse -> {
                // For PHP, the header toggle follows hasRefinements. GraphQL uses
                // refine.hasAttributes instead.
                val toggleValue = browseResponse.hasRefinements()
                val productCardViewStyle = browseResponse.productViewStyle ?: ProductCardStyle.PRODUCT_CARD_GRID_STYLE_TOGGLE.layoutId
                mutableListOf<BaseDataModel>().apply {
                    // Only add the header and filter toggles on the first page
                    if (browseResponse.currentPage == PAGE_NUMBER_ONE) {
                        add(BrowseHeaderDataModel(browseResponse.title ?: "", browseResponse.totalProductCount, toggleValue, productCardViewStyle))
                        // user is signed in, take the refine options from the response instead
                        if (customerProvider.customer.isRegistered) {
                            addRefineOptions(browseResponse, this)
                        } else {
                            // adds the special offers refines, that are part of the category information
                            addSpecialOfferOptions(browseResponse.filters, this)
                        }
                    }
                    for (product in browseResponse.products) {
                        val dataModel = WFProductDataModel(product, browseResponse.categoryId)
                        // Only WFSelvenor responses supply sponsored entries, and duplicate
                        // skus keep the last one. Products without an entry get an empty
                        // WFSponsoredProduct, so the field is never left unset.
                        dataModel.sponsoredProduct = sponsoredProductMap[product.sku] ?: WFSponsoredProduct()
                        add(dataModel)
                    }

                }
            }
            else -> emptyList()
        }
    }

    /**
     * Adds one toggle for each clickable, non-hidden option, in response order. A null display
     * name becomes an empty string.
     */
    fun addSpecialOfferOptions(refine: WFRefine, dataModels: MutableList<BaseDataModel>) {
        if (refine.filteredOptions.isNotEmpty()) {
            for (option in refine.filteredOptions) {
                if (option.clickable && !option.hidden) {
                    val dataModel = BrowseFilterToggleDataModel(
                            option.optionId, option.displayName
                            ?: "", option.checked)
                    dataModels.add(dataModel)
                }
            }
        }
    }

    fun addRefineOptions(browseResponse: BrowseResponse, detail: MutableList<BaseDataModel>) {
        // GraphQL responses without a category refine, and responses of any other type, fall back
        // to an empty WFRefine, which adds no toggles.
        val refine = when(browseResponse) {
            is GraphQLResponse -> {
                browseResponse.data?.category?.selvenor?.refineForUI ?: WFRefine()
            }
            is BrowsePHPResponse -> {
                browseResponse.filters
            }
            else -> {
                WFRefine()
            }
        }
        addSpecialOfferOptions(refine, detail)
    }
}
