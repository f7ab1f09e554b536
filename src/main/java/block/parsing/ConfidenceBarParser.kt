/*
 * Maps a confidence bar fragment to its data model, keeping id and title. Items always start as an
 * empty list, whatever the input holds.
 */
package block.parsing

import blockbuilder.model.BlockModel
import blockbuilder.model.ConfidenceBarDataModel
import com.eldaza.blockbuilder.fragment.ConfidenceBar

internal class ConfidenceBarParser: BlockParser<Any, BlockModel> {
    override fun parse(input: Any): BlockModel {
        return ConfidenceBarDataModel(
            id = (input as ConfidenceBar).id,
            title = input.title,
            items = listOf()
        )
    }
}
