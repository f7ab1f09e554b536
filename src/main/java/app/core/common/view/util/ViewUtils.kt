package app.core.common.view.util

import android.view.View

/** View helpers of the product page's bricks (`ConciergeBrick`). */
object ViewUtils {
    /** Shows the view when [visible], and takes it out of the layout otherwise. */
    @JvmStatic
    fun setViewVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
