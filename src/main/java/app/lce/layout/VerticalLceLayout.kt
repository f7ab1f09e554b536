/*
 * Frame layout that inflates the lce_content_vertical resource into itself while it is
 * constructed, so the inflated views sit under this layout; @JvmOverloads generates the one-, two-
 * and three-argument constructors.
 */
package app.lce.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.lce.resources.R

class VerticalLceLayout @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    init {
        FrameLayout.inflate(context, R.layout.lce_content_vertical, this)
    }
}
