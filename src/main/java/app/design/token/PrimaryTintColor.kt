package app.design.token

import com.eldaza.jossandmain.R

/**
 * The light tint of the primary colour, used behind highlighted text.
 */
object PrimaryTintColor : TextColor(ColorValue.ColorResValue(R.color.homebase_color_primary__tint))
