package app.design.token

import android.content.res.ColorStateList

/**
 * A colour already resolved against a context, held as an ARGB int.
 */
data class ResolvedColor(val colorInt: Int) {

    /**
     * The same ARGB int as [colorInt].
     */
    val colorValue: Int
        get() = colorInt

    /**
     * A colour state list that uses this colour for every state.
     */
    fun toColorStateList(): ColorStateList = ColorStateList.valueOf(colorInt)
}
