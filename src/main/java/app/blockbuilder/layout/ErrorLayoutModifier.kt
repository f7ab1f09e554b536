/*
 * Overrides the row modifier's width, height and gravity with fixed values through copy and keeps
 * its other fields.
 */
package app.blockbuilder.layout

import app.blockbuilder.ViewGroupModifier

object ErrorLayoutModifier : (ViewGroupModifier) -> ViewGroupModifier {

    override fun invoke(modifier: ViewGroupModifier): ViewGroupModifier {
        return modifier.copy(width = -1, height = -2, gravity = 17)
    }
}
