/*
 * Reads a section item's product data into a PDPHighlightsDataModel, holding the page type and at
 * most one media content block.
 */
package app.pdp.highlights.mapper

import app.notifications.phone.editnumber.getProductPageType
import app.common.phone.editnumber.mapSafely
import app.pdp.Converter2
import app.common.optional.toOptional
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.highlights.PDPHighlightsDataModel
import app.section.SectionContract.SectionItem

class PdpHighlightsMapper : Converter2<SectionItem.DataSectionItem<*>, PDPHighlightsDataModel> {
    override fun mapList(list: List<SectionItem.DataSectionItem<*>>): List<PDPHighlightsDataModel> =
        mapSafely(list)

    /**
     * The cast throws ClassCastException if the item's dataModel is not a ProductDataModel.
     */
    override fun map(input: SectionItem.DataSectionItem<*>): PDPHighlightsDataModel =
        (input.dataModel as ProductDataModel).let { pdpData ->
            val pageType = getProductPageType(pdpData)
            // Only the first module is read. If it has no mediaContentBlocks, or an empty list,
            // the chain gives null even when later modules hold blocks.
            val optionalPdpRalleBexModule =
                pdpData.ralleBexModules.firstOrNull()?.mediaContentBlocks?.firstOrNull()
                    .toOptional()
            PDPHighlightsDataModel(pageType, optionalPdpRalleBexModule)
        }
}
