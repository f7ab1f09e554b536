/*
 * Turns a card row fragment into a CardRowDataModel, parsing each card in order through
 * CardItemParser. An input of any other type fails the cast with ClassCastException.
 */
package block.parsing

import blockbuilder.model.BlockModel
import blockbuilder.model.CardRowDataModel
import com.eldaza.blockbuilder.fragment.CardRow

internal class CardRowParser(
    private val cardParser: CardItemParser
) : BlockParser<Any, BlockModel> {
    override fun parse(input: Any): BlockModel {
        input as CardRow
        return CardRowDataModel(
            id = input.id,
            title = input.title,
            cards = input.cards.map { cardParser.parse(it) }
        )
    }
}
