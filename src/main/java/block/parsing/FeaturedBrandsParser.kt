/*
 * Maps a featured-brands fragment to a horizontal grid model, parsing each brand in order through
 * FeaturedBrandItemParser. The span count is fixed at 3 whatever the number of brands.
 */
package block.parsing

import blockbuilder.model.BlockBuilderHorizontalGridDataModel
import blockbuilder.model.BlockModel
import com.eldaza.blockbuilder.fragment.FeaturedBrands

internal class FeaturedBrandsParser(
    private val brandParser: FeaturedBrandItemParser
) : BlockParser<Any, BlockModel> {
    private companion object {
        const val DEFAULT_SPAN_COUNT: Int = 3
    }

    override fun parse(input: Any): BlockModel {
        input as FeaturedBrands
        return BlockBuilderHorizontalGridDataModel(
            title = input.title,
            id = input.id,
            spanCount = DEFAULT_SPAN_COUNT,
            items = input.brands.map { brandParser.parse(it) }
        )
    }
}
