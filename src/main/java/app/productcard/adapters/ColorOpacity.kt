package app.productcard.adapters

import android.content.Context
import android.graphics.Color
import app.design.token.TextColor
import app.ui.components.extensions.resolveColor

/**
 * The constants are alpha values from 0 to 255, equal to percent × 255 rounded. For example, 50
 * gives 127.5, stored as 128.
 */
object ColorOpacity {

    const val percentOpacity100: Int = 255
    const val percentOpacity95: Int = 242
    const val percentOpacity90: Int = 230
    const val percentOpacity85: Int = 217
    const val percentOpacity80: Int = 204
    const val percentOpacity75: Int = 191
    const val percentOpacity70: Int = 179
    const val percentOpacity65: Int = 166
    const val percentOpacity60: Int = 153
    const val percentOpacity55: Int = 140
    const val percentOpacity50: Int = 128
    const val percentOpacity45: Int = 115
    const val percentOpacity40: Int = 102
    const val percentOpacity35: Int = 89
    const val percentOpacity30: Int = 77
    const val percentOpacity25: Int = 64
    const val percentOpacity20: Int = 51
    const val percentOpacity15: Int = 38
    const val percentOpacity10: Int = 26
    const val percentOpacity5: Int = 13
    const val percentOpacity3: Int = 8
    const val percentOpacity0: Int = 0

    /**
     * Sets the alpha value for a given color.
     *
     * @param context The context.
     * @param baseColor The TextColor to apply the opacity change to.
     * @param alpha The alpha value, a number between 0 and 255, with 0 completely transparent and 255 completely opaque.
     * @return The modified color with the specified alpha value.
     */
    fun withOpacity(context: Context, baseColor: TextColor, alpha: Int): Int {
        // The HSV round trip keeps hue, saturation and value and throws away the resolved color's
        // own alpha, so only the alpha argument affects transparency.
        val colorValue =  resolveColor(baseColor, context).colorValue
        val colorHSV = FloatArray(3)
        Color.colorToHSV(colorValue, colorHSV)
        return Color.HSVToColor(alpha, colorHSV)
    }

}
