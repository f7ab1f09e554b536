/*
 * Lays out the cards of a row in order, adding a horizontal Spacing1000 spacer after each card.
 */
package app.blockbuilder.layout

import app.experience.network.joinTokens
import app.blockbuilder.SizedView
import app.blockbuilder.SpaceModel
import app.design.token.Spacing as Spacing2
import blockbuilder.model.CardRowDataModel
import com.airbnb.epoxy.ModelCollector

class SpaceRowBuilder(private val data: CardRowDataModel) : (ModelCollector) -> Unit {
    override
    fun invoke(
        modelCollector: ModelCollector) {
        data.cards.forEach {
            modelCollector.buildCard(it)
            // Each card gets its own spacer, so the last card is followed by one too. The spacer
            // id is derived from the card id, so each spacer's id follows its card's id.
            val spaceId = joinTokens(it.id, "space")
            modelCollector.add(
                SpaceModel().apply {
                    id(spaceId)
                    setDirection(SizedView.Orientation.Horizontal)
                    setSize(Spacing2.Spacing1000)
                }
            )
        }
    }
}
