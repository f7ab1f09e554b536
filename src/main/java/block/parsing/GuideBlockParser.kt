/*
 * Builds a guide block model from a guide fragment, copying id and title unchanged. The background
 * image goes through ImageParser. The heading, the text and the link, converted with toString,
 * form the call-to-action.
 */
package block.parsing

import blockbuilder.model.BlockBuilderGuideBlockDataModel
import blockbuilder.model.BlockModel
import blockbuilder.model.CtaDataModel
import com.eldaza.blockbuilder.fragment.GuideBlock

internal class GuideBlockParser(
    private val imageParser: ImageParser
): BlockParser<Any, BlockModel> {
    override fun parse(input: Any): BlockModel {
        input as GuideBlock
        return BlockBuilderGuideBlockDataModel(
            id = input.id,
            title = input.title,
            backgroundImage = imageParser.parse(input.backgroundImage.fragments.imageFragment),
            cta = CtaDataModel(
                heading = input.heading,
                text = input.text,
                linkUrl = input.link.toString()
            )
        )
    }
}
