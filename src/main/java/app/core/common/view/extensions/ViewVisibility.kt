package app.core.common.view.extensions

import android.view.View

/**
 * Shows the view, or takes it out of the layout (GONE) when [visible] is false.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
