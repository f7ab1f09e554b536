package block.parsing

import app.data.loader.parse.Parser
import blockbuilder.model.BlockBuilderHorizontalItemDataModel
import blockbuilder.model.BlockBuilderImageDataModel
import com.eldaza.blockbuilder.fragment.FeaturedBrands

internal class FeaturedBrandItemParser:
    Parser<FeaturedBrands.Brand2, BlockBuilderHorizontalItemDataModel> {
    /**
     * The same ireId string fills both imageId and imageUrlId, as in ImageParser, while alt passes
     * through.
     */
    override fun parse(input: FeaturedBrands.Brand2) = BlockBuilderHorizontalItemDataModel(
        id = input.id,
        title = input.name,
        image = BlockBuilderImageDataModel(
            imageId = input.image.ireId.toString(),
            imageUrlId = input.image.ireId.toString(),
            altText = input.image.alt
        )
    )
}
