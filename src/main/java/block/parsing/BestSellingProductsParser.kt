/*
 * Turns a best-selling-products fragment into a product carousel model with its id and title.
 * Products start as BlockResource.Initial, which renderAsyncState renders as nothing, and there
 * are no labels and no active label.
 */
package block.parsing

import blockbuilder.model.BlockBuilderProductCarouselDataModel
import blockbuilder.model.BlockBuilderProductLoadingDataModel
import blockbuilder.model.BlockModel
import blockbuilder.model.BlockResource
import blockbuilder.model.SelectableCarouselLabelDataModel
import com.eldaza.blockbuilder.fragment.BestSellingProducts

internal class BestSellingProductsParser : BlockParser<Any, BlockModel> {
    override fun parse(input: Any): BlockModel {
        // Input of any other type fails this cast with ClassCastException.
        input as BestSellingProducts
        return BlockBuilderProductCarouselDataModel(
            id = input.id,
            title = input.title,
            products = BlockResource.Initial(),
            loadingTemplate = BlockBuilderProductLoadingDataModel(id = input.id),
            activeLabel = SelectableCarouselLabelDataModel.none,
            labels = listOf()
        )
    }
}
