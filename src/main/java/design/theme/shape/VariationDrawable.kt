/*
 * A gradient drawable that paints itself from a ShapeStyle, resolving the style's colors, stroke
 * and corner radius against a context.
 */
package design.theme.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable
import app.ui.components.extensions.resolveColor

class VariationDrawable() : GradientDrawable() {
    private lateinit var variation: ShapeStyle

    internal fun apply(context: Context?) {
        // A null context leaves the drawable unchanged.
        if (context == null) return

        setColor(variation.shapeColor.resolveColor(context).colorInt)
        // strokeWidth is read as a dimension resource id and converted to pixels.
        setStroke(context.resources.getDimensionPixelSize(variation.strokeWidth), variation.strokeColor.resolveColor(context).colorInt)
        cornerRadius = variation.radius.resolvePixelSize(context).toFloat()
    }
}
