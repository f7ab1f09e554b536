package app.blockbuilder.layout

import app.blockbuilder.BoxModifier
import app.design.token.Spacing1000
import app.ui.common.attrs.UniformPadding

/**
 * Image container box modifier.
 */
object FullWidthModifier : (BoxModifier) -> BoxModifier {

    override fun invoke(modifier: BoxModifier): BoxModifier {
        // Used for the image box in RowRenderer. Uniform padding keeps equal space on all sides of
        // the image.
        return modifier.copy(UniformPadding(Spacing1000), width = -2)
    }
}
