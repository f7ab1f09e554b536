/*
 * A ScrollView that owns one vertical, horizontally centered LinearLayout, so callers stack views
 * through addContentView instead of adding them to the scroll view directly.
 */
package app.registry.hub

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView

class ContentScrollView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {

    val contentView: LinearLayout = LinearLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // A ScrollView accepts only one direct child, so further views must go into contentView.
        addView(contentView)
    }

    fun addContentView(view: View) {
        contentView.addView(view)
    }
}
