/*
 * Sets containerWidth to -1 on the given attrs; nothing else is changed.
 */
package app.blockbuilder.layout

import app.ui.common.attrs.UIComponentCommonAttrs

object ResetCommonAttrs : (UIComponentCommonAttrs) -> Unit {
    override
    fun invoke(
        it: UIComponentCommonAttrs) {
        it.containerWidth = -1
    }
}
