/*
 * Returns a copy of a card modifier with Spacing2000 margin and Spacing250 content padding;
 * ContentCardFactory applies it to content cards.
 */
package app.blockbuilder.layout

import app.blockbuilder.CardViewModifier
import app.design.token.Spacing.Spacing2000
import app.design.token.Spacing.Spacing250
import app.ui.common.attrs.EdgePadding
import app.ui.common.attrs.UniformPadding

object CardModifier : (CardViewModifier) -> CardViewModifier {
    override fun invoke(cardViewModifier: CardViewModifier) = cardViewModifier.copy(
        margin = EdgePadding(Spacing2000, paddingEnd = Spacing2000),
        contentPadding = EdgePadding(Spacing250, paddingEnd = Spacing250)
    )
}
