package actiontext.click

import android.view.View
import app.ui.common.attrs.UIComponentCommonAttrs

/**
 * Adds shared component attributes and a ready callback to the style properties.
 */
interface ActionTextHost : ActionTextProperties {
    fun getCommonAttrs(): UIComponentCommonAttrs
    fun setOnReady(callback: () -> Unit)

    /** [listener] runs on each tap while the action is enabled, with the tapped view. */
    fun setClickListener(listener: (View) -> Unit)
}
