package app.core.common.view.util

import android.view.View
import app.core.common.view.extensions.setVisible

/** View helpers of the product page's bricks (`ConciergeBrick`). */
object ViewUtils {
    /** Shows the view when [visible], and takes it out of the layout otherwise ([setVisible]). */
    @JvmStatic
    fun setViewVisibility(view: View, visible: Boolean) = view.setVisible(visible)
}
