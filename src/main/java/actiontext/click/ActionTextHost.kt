package actiontext.click

import app.ui.common.attrs.UIComponentCommonAttrs

/**
 * Adds shared component attributes and a ready callback to the style properties.
 */
interface ActionTextHost : ActionTextProperties {
    fun getCommonAttrs(): UIComponentCommonAttrs
    fun setOnReady(callback: () -> Unit)
}
