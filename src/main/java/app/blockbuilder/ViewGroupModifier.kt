/*
 * Modifier holding padding, margin, size, background colour and gravity for a view group; applyTo
 * passes the style to applyLayoutStyle and then sets gravity.
 */
package app.blockbuilder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.design.token.TextColor
import app.experience.network.applyLayoutStyle
import app.ui.common.attrs.Padding

data class ViewGroupModifier(
    override val padding: Padding?,
    override val margin: Padding? = null,
    override val width: Int? = null,
    override val height: Int? = null,
    override val backgroundColor: TextColor? = null,
    val gravity: Int? = null
) : BlockModifier<View> {
    override fun applyTo(view: View) {
        // The cast throws ClassCastException when the view is not a ViewGroup.
        val viewGroup = view as ViewGroup
        applyLayoutStyle(this, viewGroup)

        // A null gravity skips this step; only RelativeLayout and LinearLayout receive gravity,
        // and other ViewGroups are left as they are.
        gravity?.let {
            when (viewGroup) {
                is RelativeLayout -> viewGroup.gravity = it
                is LinearLayout -> viewGroup.gravity = it
            }
        }
    }
}
