/*
 * Paints a debug overlay over a view. It draws a translucent fill, an outline that may be dashed,
 * and a label near the bottom-right corner. Every shape is sized from the drawable's bounds.
 * create builds one for a given view from design-token colors, dimension resources and the view's
 * class name. It then fixes the bounds to the view's size at that moment.
 */
package app.overlay

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import app.R
import app.design.token.ColorValue
import app.design.token.TextColor
import app.design.token.TextStyle
import app.ui.components.extensions.resolveColor
import java.util.Locale

open class OverlayDrawable(
    @ColorInt private val overlayColor: Int,
    @ColorInt private val overlayTextColor: Int,
    private val overlayText: String,
    private val overlayTextSize: Int,
    private val overlayTextPadding: Int,
    private val overlayStrokeWidth: Int,
    private val isDashed: Boolean
) : Drawable() {

    /**
     * RIGHT alignment makes the x passed to drawText the label's right edge. With y as the
     * baseline, the text ends overlayTextPadding pixels left of the right edge and
     * overlayTextPadding pixels above the bottom.
     */
    private val textPaint = Paint().apply {
        color = ColorUtils.setAlphaComponent(overlayTextColor, TEXT_ALPHA)
        style = Paint.Style.FILL
        isAntiAlias = true
        textSize = overlayTextSize.toFloat()
        textAlign = Paint.Align.RIGHT
    }

    private val overlayPaint = Paint().apply {
        // Alpha 40 of 255 leaves the fill about 16% opaque.
        color = ColorUtils.setAlphaComponent(overlayColor, BACKGROUND_ALPHA)
    }

    private val strokePaint = Paint().apply {
        color = overlayColor
        style = Paint.Style.STROKE
        strokeWidth = overlayStrokeWidth.toFloat()
        if (isDashed) {
            // Strokes 10 px on, 20 px off, starting at phase zero.
            pathEffect = DashPathEffect(floatArrayOf(10f, 20f), 0f)
        }
    }

    override fun draw(canvas: Canvas) {
        // Only the bounds' size is used; drawing starts at the canvas origin whatever bounds.left
        // and bounds.top are.
        val viewWidth = bounds.width()
        val viewHeight = bounds.height()

        canvas.drawRect(
            0f,
            0f,
            viewWidth.toFloat(),
            viewHeight.toFloat(),
            overlayPaint
        )
        Path().apply {
            addRect(
                0f,
                0f,
                viewWidth.toFloat(),
                viewHeight.toFloat(),
                Path.Direction.CW
            )
            canvas.drawPath(this, strokePaint)
        }
        canvas.drawText(
            overlayText,
            viewWidth.toFloat() - overlayTextPadding, viewHeight.toFloat() - overlayTextPadding, textPaint)
    }

    /**
     * Reported as translucent because the fill and text are drawn with partial alpha.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {
        // no op
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // no op
    }

    companion object {
        fun create(view: View): OverlayDrawable {
            val resources = view.resources
            val overlayColor = ColorValue.ColorResValue(R.color.uicomponents_overlay_deprecated)
                .resolveColor(view.context).colorValue
            val overlayTextColor = TextColor.FontColor.DefaultLabelFontColor
                .resolveColor(view.context).colorValue
            // E.g. a view of class ListCardComponent is labelled "LISTCARD"; every occurrence of
            // "Component" is removed before uppercasing.
            val overlayText = view
                .javaClass
                .simpleName
                .replace("Component", "")
                .uppercase(Locale.getDefault())
            val overlayTextSize = TextStyle.Size500.textSize.resolvePixelSize(view.context)
            val overlayTextPadding =
                resources.getDimensionPixelSize(R.dimen.components_foundational_overlay_text_padding)
            val overlayStrokeWidth =
                resources.getDimensionPixelSize(R.dimen.components_foundational_overlay_stroke_width)

            val overlayDrawable = OverlayDrawable(
                overlayColor,
                overlayTextColor,
                overlayText,
                overlayTextSize,
                overlayTextPadding,
                overlayStrokeWidth,
                true
            )
            // Bounds capture the view's width and height only at this call; a view that has not
            // been measured yet gives zero-sized bounds.
            overlayDrawable.setBounds(0, 0, view.width, view.height)
            return overlayDrawable
        }

        private const val BACKGROUND_ALPHA = 40
        private const val TEXT_ALPHA = 140
    }
}
