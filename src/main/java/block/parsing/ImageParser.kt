package block.parsing

import app.data.loader.parse.Parser
import blockbuilder.model.BlockBuilderImageDataModel
import com.eldaza.blockbuilder.fragment.ImageFragment

internal class ImageParser: Parser<ImageFragment, BlockBuilderImageDataModel> {
    /**
     * ireId becomes a string used for both imageId and imageUrlId, while alt passes through
     * unchanged.
     */
    override fun parse(input: ImageFragment) = BlockBuilderImageDataModel(
        imageId = input.ireId.toString(),
        imageUrlId = input.ireId.toString(),
        altText = input.alt
    )
}
