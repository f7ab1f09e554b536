package app.design.token

import com.eldaza.jossandmain.R

/**
 * Colour of sale prices and sale labels.
 */
object SaleLabelFontColor : TextColor.FontColor(ColorValue.ColorResValue(R.color.legacy_color_sale))
