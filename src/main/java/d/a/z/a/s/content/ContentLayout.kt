/*
 * Provides a FrameLayout that fills itself with the vertical PDP content layout as soon as it is
 * constructed.
 */
package d.a.z.a.s.content

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.eldaza.jossandmain.R.layout as LayoutRes

/**
 * Layout used to hold PDP content.
 */
class ContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    init {
        // Passing this as the root attaches the inflated views as children of this frame.
        inflate(context, LayoutRes.pdp_lce_content_vertical, this)
    }
}
