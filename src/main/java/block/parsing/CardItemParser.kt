/*
 * Maps one card of a card row to a CardDataModel, copying id, title and description. The card's
 * nested image fragment becomes an image model through the injected ImageParser.
 */
package block.parsing

import app.data.loader.parse.Parser
import blockbuilder.model.CardDataModel
import com.eldaza.blockbuilder.fragment.CardRow

internal class CardItemParser(
    private val imageParser: ImageParser
) : Parser<CardRow.Card, CardDataModel> {
    override fun parse(input: CardRow.Card): CardDataModel {
        return CardDataModel(
            id = input.id,
            title = input.title,
            description = input.description,
            image = imageParser.parse(input.image.fragments.imageFragment)
        )
    }
}
