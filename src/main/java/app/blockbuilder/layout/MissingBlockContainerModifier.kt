/*
 * Gives the missing-block container uniform Spacing1000 padding and the muted error container
 * color as its background, and copies the rest of the incoming modifier.
 */
package app.blockbuilder.layout

import app.blockbuilder.ViewGroupModifier
import app.design.token.Spacing.Spacing1000
import app.design.token.TextColor
import app.ui.common.attrs.UniformPadding

object MissingBlockContainerModifier : (ViewGroupModifier) -> ViewGroupModifier {

    override fun invoke(modifier: ViewGroupModifier): ViewGroupModifier {
        val background = TextColor.ErrorContainerMutedColor
        return modifier.copy(UniformPadding(Spacing1000), backgroundColor = background)
    }
}
