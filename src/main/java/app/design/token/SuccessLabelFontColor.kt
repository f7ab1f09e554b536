package app.design.token

import com.eldaza.jossandmain.R

/**
 * Colour of success labels.
 */
object SuccessLabelFontColor : TextColor.FontColor(ColorValue.ColorResValue(R.color.homebase_color_label__success))
