/*
 * Resolves a style resource, and lets the current theme override it through an optional attribute.
 */
package app.design.token

import android.content.Context
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes

data class ThemedStyle constructor(
        @StyleRes private val resId: Int,
        @StyleableRes private val attrResId: Int? = null,
) {
    @StyleRes
    fun resolve(context: Context?): Int {
        if (context == null || attrResId == null) {
            return resId
        }
        // getResourceId falls back to resId when the theme leaves the attribute unset, and the
        // array is recycled before returning.
        val styled = context.obtainStyledAttributes(intArrayOf(attrResId))
        val resolved = styled.getResourceId(0, resId)
        styled.recycle()
        return resolved
    }
}
