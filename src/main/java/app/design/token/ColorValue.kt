package app.design.token

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes

/**
 * Where a colour comes from: a theme attribute or a colour resource. An id of 0 means no colour
 * is set.
 */
sealed class ColorValue {

    /**
     * True when the value names an attribute or resource at all.
     */
    abstract val hasResourceId: Boolean

    /**
     * True when the colour can be looked up in [context].
     */
    abstract fun isResolvableIn(context: Context): Boolean

    /**
     * A colour read from the theme; only resolvable when the context's theme defines the
     * attribute.
     */
    data class ColorAttrValue(@AttrRes val colorAttr: Int) : ColorValue() {
        override val hasResourceId: Boolean
            get() = colorAttr != 0

        override fun isResolvableIn(context: Context): Boolean =
            colorAttr != 0 && context.theme.resolveAttribute(colorAttr, TypedValue(), true)
    }

    /**
     * A colour resource; it does not depend on the theme, so any non-zero id is resolvable.
     */
    data class ColorResValue(@ColorRes val colorRes: Int) : ColorValue() {
        override val hasResourceId: Boolean
            get() = colorRes != 0

        override fun isResolvableIn(context: Context): Boolean = colorRes != 0
    }

    /**
     * A colour given as a hex string such as "#RRGGBB"; it names no resource and is resolvable
     * when the string parses.
     */
    data class ColorHexValue(val colorString: String) : ColorValue() {
        override val hasResourceId: Boolean
            get() = false

        override fun isResolvableIn(context: Context): Boolean =
            try {
                Color.parseColor(colorString)
                true
            } catch (e: IllegalArgumentException) {
                false
            }
    }
}
