package app.design.token

import com.eldaza.jossandmain.R

/**
 * Colour of the express-shipping message, in the success label colour.
 */
object ExpressShippingFontColor : TextColor.FontColor(ColorValue.ColorResValue(R.color.homebase_color_label__success))
