package block.parsing

import app.data.loader.parse.Parser
import blockbuilder.model.BlockBuilderHorizontalItemDataModel
import blockbuilder.model.BlockBuilderImageDataModel
import com.eldaza.blockbuilder.fragment.FeaturedBrands

internal class FeaturedBrandItemParser:
    Parser<FeaturedBrands.Brand, BlockBuilderHorizontalItemDataModel> {
    /**
     * The same ireId string fills both id and ireId, as in ImageParser, while alt passes
     * through.
     */
    override fun parse(input: FeaturedBrands.Brand) = BlockBuilderHorizontalItemDataModel(
        id = input.id,
        name = input.name,
        image = BlockBuilderImageDataModel(
            id = input.image.ireId.toString(),
            ireId = input.image.ireId.toString(),
            alt = input.image.alt
        )
    )
}
