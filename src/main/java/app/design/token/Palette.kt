package app.design.token

import androidx.annotation.ColorRes
import com.eldaza.jossandmain.R

/**
 * The brand colours of the design system: the primary colour and the one that contrasts with it.
 */
sealed class Palette(@ColorRes private val colorRes: Int) {

    object Primary : Palette(R.color.homebase_color_primary)

    object Contrast : Palette(R.color.homebase_color_surface)

    @ColorRes
    fun colorRes(): Int = colorRes
}
