package block.parsing

import app.data.loader.parse.Parser
import blockbuilder.model.BlockBuilderImageDataModel
import com.eldaza.blockbuilder.fragment.ImageFragment

internal class ImageParser: Parser<ImageFragment, BlockBuilderImageDataModel> {
    /**
     * ireId becomes a string used for both id and ireId, while alt passes through
     * unchanged.
     */
    override fun parse(input: ImageFragment) = BlockBuilderImageDataModel(
        id = input.ireId.toString(),
        ireId = input.ireId.toString(),
        alt = input.alt
    )
}
