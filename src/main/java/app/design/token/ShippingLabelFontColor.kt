package app.design.token

import com.eldaza.jossandmain.R

/**
 * Colour of shipping and delivery labels.
 */
object ShippingLabelFontColor : TextColor.FontColor(ColorValue.ColorResValue(R.color.homebase_color_label__shipping))
