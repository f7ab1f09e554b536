/*
 * Sets the card modifier's width to the category grid item dimension resource id and keeps its
 * other fields.
 */
package app.blockbuilder.layout

import app.blockbuilder.CardViewModifier
import app.blockbuilder.R

/**
 * Width modifier for category grid items.
 */
object GridItemWidthModifier : (CardViewModifier) -> CardViewModifier {

    override fun invoke(modifier: CardViewModifier): CardViewModifier {
        return modifier.copy(width = R.dimen.blockbuilder_category_grid_item_width)
    }
}
