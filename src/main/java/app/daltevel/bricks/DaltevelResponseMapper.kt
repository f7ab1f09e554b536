/*
 * Maps a browse response into the ordered list of data models that the brick adapter turns into
 * bricks. It handles only WFDaltevel and BrowseGraphQLResponse, and any other response type gives
 * an empty list. On the first page, both shapes begin with a header and then the filter toggles.
 * Products come after that, and WFDaltevel responses also place event cards between the products.
 */
package app.daltevel.bricks

import app.browse.presenter.BrowseResponseMapper
import app.browse.presenter.model.BrowseEventCardDataModel
import app.browse.presenter.model.BrowseFilterToggleDataModel
import app.browse.presenter.model.BrowseHeaderDataModel
import app.browse.presenter.model.ProductDisplayData
import app.browse.presenter.model.WFProductDataModel
import app.databinding26.model.BaseDataModel
import browse.model.enums.ProductCardStyle
import com.eldaza.models.responses.WFDaltevel
import com.eldaza.models.responses.WFRefine
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowseResponse

open class DaltevelResponseMapper : BrowseResponseMapper {

    override fun toBricks(browseResponse: BrowseResponse): List<BaseDataModel> {
        return when (browseResponse) {
            is WFDaltevel -> mutableListOf<BaseDataModel>().also { items ->
                if (browseResponse.currentPage == FIRST_PAGE) {
                    items.apply {
                        // A null title becomes an empty header title.
                        add(BrowseHeaderDataModel(browseResponse.title ?: "",
                                browseResponse.totalProductCount,
                                browseResponse.hasRefinements()))
                        // Here this is items, so the toggles follow the header directly.
                        addRefineOptions(browseResponse.filters, this)
                    }
                }

                (browseResponse.cards ?: emptyList()).let { cards ->
                    // Spacing is taken from the first card
                    var cardIndex = 0
                    // Zero spacing, including when there are no cards, turns card insertion off.
                    val spacing = if (cards.isEmpty()) {
                        0
                    } else {
                        cards[0].spacing
                    }

                    // With spacing 3, two cards and seven products, the result is P1 P2 P3 C1 P4
                    // P5 P6 C2 P7. Cards past the product count are dropped.
                    browseResponse.products.forEachIndexed { i, product ->
                        items.add(WFProductDataModel(product,
                                browseResponse.categoryId))
                        if (!cards.isEmpty() && cardIndex < cards.size && spacing != 0 && (i + 1) % spacing == 0) {
                            // A card whose model is null throws here.
                            items.add(BrowseEventCardDataModel(cards[cardIndex].model!!))
                            ++cardIndex
                        }
                    }
                }
            }
            is BrowseGraphQLResponse -> mutableListOf<BaseDataModel>().also { items ->
                val selvenor = browseResponse.data?.keyword?.results?.categoryDaltevel
                        ?: browseResponse.data?.keyword?.results?.manufacturerDaltevel
                        ?: browseResponse.data?.category?.selvenor
                // Refine always comes from the category selvenor, even when products come from
                // keyword results. A null refine falls back to an empty WFRefine.
                val refine = browseResponse.data?.category?.selvenor?.refineForUI ?: WFRefine()
                // If none of the three sources has a selvenor, the list stays empty.
                selvenor?.let {
                    // A null page never equals FIRST_PAGE, so no header or toggles are added then.
                    val pageNumber = selvenor.pagination?.currentPage

                    if (pageNumber == FIRST_PAGE) {
                        // The header's refinement flag comes from this selvenor, but the toggles
                        // come from the category refine, so the two can disagree.
                        items.add(BrowseHeaderDataModel(
                                selvenor.roadsign.orEmpty(),
                                selvenor.productCount,
                                selvenor.refineForUI.hasAttributes(),
                                ProductCardStyle.PRODUCT_CARD_GRID_STYLE_TOGGLE.layoutId))
                        addRefineOptions(refine, items)
                    }

                    selvenor.products.forEach{  product ->
                        items.add(ProductDisplayData(product))
                    }
                }
            }
            else -> emptyList()
        }
    }

    /**
     * Appends only options that are clickable and not hidden, in their original order. A null
     * display name becomes an empty string.
     */
    fun addRefineOptions(refine: WFRefine, models: MutableList<BaseDataModel>) {
        if (refine.filteredOptions.isNotEmpty()) {
            refine.filteredOptions.filter { it.clickable && !it.hidden }
                    .map {
                        models.add(BrowseFilterToggleDataModel(
                                it.optionId,
                                it.displayName.orEmpty(),
                                it.checked))
                    }
        }
    }

    companion object {
        /**
         * Pages are numbered from 1, so the header appears only when currentPage is 1.
         */
        private const val FIRST_PAGE = 1
    }

}
