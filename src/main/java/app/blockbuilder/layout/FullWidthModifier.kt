/*
 * Copies the incoming box modifier with uniform Spacing1000 padding and a width of -2, keeping its
 * other fields.
 */
package app.blockbuilder.layout

import app.blockbuilder.DefaultModifier
import app.design.token.Spacing.Spacing1000
import app.ui.common.attrs.UniformPadding

/**
 * Image container box modifier.
 */
object FullWidthModifier : (DefaultModifier) -> DefaultModifier {

    override fun invoke(modifier: DefaultModifier): DefaultModifier {
        return modifier.copy(UniformPadding(Spacing1000), width = -2)
    }
}
