/*
 * Copies a card modifier with its width set to the blockbuilder_card_width dimension resource;
 * CardBuilder applies it.
 */
package app.blockbuilder.layout

import app.blockbuilder.CardViewModifier
import app.blockbuilder.R

object CardWidthModifier : (CardViewModifier) -> CardViewModifier {
    override fun invoke(cardViewModifier: CardViewModifier) = cardViewModifier.copy(
        width = R.dimen.blockbuilder_card_width
    )
}
