/*
 * Copies a view-group modifier so it fills its parent in width and height with centered gravity;
 * fullScreenLoadingLayout applies it to the loading row.
 */
package app.blockbuilder.layout

import android.view.Gravity
import android.view.ViewGroup
import app.blockbuilder.ViewGroupModifier

object LoadingLayoutModifier : (ViewGroupModifier) -> ViewGroupModifier {
    override fun invoke(viewGroup: ViewGroupModifier): ViewGroupModifier = viewGroup.copy(
        width = ViewGroup.LayoutParams.MATCH_PARENT,
        height = ViewGroup.LayoutParams.MATCH_PARENT,
        gravity = Gravity.CENTER
    )
}
