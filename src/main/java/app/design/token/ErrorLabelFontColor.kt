package app.design.token

import com.eldaza.jossandmain.R

/**
 * Text colour for error messages, beside the label colours of [TextColor.FontColor].
 */
object ErrorLabelFontColor : TextColor.FontColor(ColorValue.ColorResValue(R.color.homebase_color_label__error))
