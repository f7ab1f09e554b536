/*
 * Returns a copy of a card modifier whose height is reset to wrap content, leaving every other
 * field as it was.
 */
package app.blockbuilder.layout

import app.blockbuilder.CardViewModifier

object CardResetter : (CardViewModifier) -> CardViewModifier {
    override fun invoke(modifier: CardViewModifier): CardViewModifier { // -2 is ViewGroup.LayoutParams.WRAP_CONTENT
        return modifier.copy(height = -2)
    }
}
