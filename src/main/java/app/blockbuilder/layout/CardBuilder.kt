/*
 * Adds a product card to the collector. The card group is keyed by the data id and the card token
 * and sized by CardWidthModifier, and it holds one column group whose content comes from
 * ProductCardLayout.
 */
package app.blockbuilder.layout

import app.blockbuilder.cardGroupWithToken
import app.blockbuilder.columnGroup
import app.design.token.Spacing.Spacing1000
import app.experience.network.joinTokens
import blockbuilder.model.CardDataModel
import com.airbnb.epoxy.ModelCollector

private const val CARD_TOKEN = "card"
private const val CARD_CONTENT_TOKEN = "card-content"
private const val CARD_IMAGE_TOKEN = "card-image"
private const val CARD_TITLE_TOKEN = "title"
private const val CARD_DESCRIPTION_TOKEN = "description"

val defaultPadding = Spacing1000

fun ModelCollector.buildCard(data: CardDataModel) {

    // The column's id is joinTokens(data.id, "card-content"), which is separate from the "card"
    // token passed for the card group itself.
    cardGroupWithToken(
        cardModifier = CardWidthModifier,
        id = data.id,
        idToken = CARD_TOKEN,
        buildFn = {
            columnGroup(
                joinTokens(data.id, CARD_CONTENT_TOKEN),
                ProductCardLayout(data)
            )
        }
    )
}
