package app.ui.components.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.design.token.ColorValue
import app.design.token.ResolvedColor
import app.design.token.TextColor

/**
 * Colour a theme attribute resolves to when the theme does not define it.
 */
private const val UNRESOLVED_ATTR_COLOR = -65281

/**
 * Looks the token's colour up in [context]. Attributes are read from the theme (magenta when the
 * theme lacks them); colour resources throw [android.content.res.Resources.NotFoundException]
 * when missing.
 */
fun TextColor.resolveColor(context: Context): ResolvedColor = colorValue.resolveColor(context)

/**
 * The same lookup for a colour value on its own, as the background colour binding takes it.
 */
fun ColorValue.resolveColor(context: Context): ResolvedColor =
    when (val value = this) {
        is ColorValue.ColorAttrValue -> ResolvedColor(resolveAttrColor(context, value.colorAttr))
        is ColorValue.ColorResValue -> ResolvedColor(ContextCompat.getColor(context, value.colorRes))
        is ColorValue.ColorHexValue -> ResolvedColor(parseHexColor(value.colorString))
    }

/**
 * The same lookup, called with the token as the first argument.
 */
@JvmName("resolveColorOf")
fun resolveColor(color: TextColor, context: Context): ResolvedColor = color.resolveColor(context)

/**
 * Tints the drawable with the token's colour and returns it. The drawable is mutated first, so
 * other drawables loaded from the same resource keep their colours. A colour resource keeps its
 * per-state colours.
 */
fun Drawable.tintDrawable(context: Context, textColor: TextColor): Drawable {
    when (val value = textColor.colorValue) {
        is ColorValue.ColorAttrValue -> mutate().setTint(resolveAttrColor(context, value.colorAttr))
        is ColorValue.ColorResValue -> mutate().setTintList(ContextCompat.getColorStateList(context, value.colorRes))
        is ColorValue.ColorHexValue -> mutate().setTint(parseHexColor(value.colorString))
    }
    return this
}

/**
 * The colour of a hex string; an unparsable string gives magenta, as a missing theme attribute does.
 */
private fun parseHexColor(colorString: String): Int =
    try {
        Color.parseColor(colorString)
    } catch (e: IllegalArgumentException) {
        UNRESOLVED_ATTR_COLOR
    }

private fun resolveAttrColor(context: Context, colorAttr: Int): Int {
    val styled = context.obtainStyledAttributes(intArrayOf(colorAttr))
    val color = styled.getColor(0, UNRESOLVED_ATTR_COLOR)
    styled.recycle()
    return color
}
