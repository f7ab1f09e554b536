package app.blockbuilder.layout

import app.ui.common.attrs.UIComponentCommonAttrs

/**
 * Stretches the card to match its parent's width.
 */
object CommonAttrsModifier3 : (UIComponentCommonAttrs) -> Unit {

    override fun invoke(attrs: UIComponentCommonAttrs) {
        // Mutates the passed attributes in place rather than returning a copy.
        attrs.layoutWidth = -1
    }
}
