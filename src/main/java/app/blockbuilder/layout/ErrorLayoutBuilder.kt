/*
 * Copies a view-group modifier so the group fills its parent in both directions with centered
 * gravity; the values are the same as in LoadingLayoutModifier.
 */
package app.blockbuilder.layout

import android.view.Gravity
import android.view.ViewGroup
import app.blockbuilder.ViewGroupModifier

object ErrorLayoutBuilder : (ViewGroupModifier) -> ViewGroupModifier {
    override fun invoke(vgm: ViewGroupModifier) = vgm.copy(
        width = ViewGroup.LayoutParams.MATCH_PARENT,
        height = ViewGroup.LayoutParams.MATCH_PARENT,
        gravity = Gravity.CENTER
    )
}
