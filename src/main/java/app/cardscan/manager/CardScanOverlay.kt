/*
 * Darkens the view and marks a card area on it. Once b has stored a rectangle in a and requested a
 * redraw, onDraw fills the view with translucent black, redraws the rectangle with the d_5
 * transfer mode, then strokes two lines at each corner. The b field holds each corner's box while
 * that corner's lines are drawn.
 */
package app.cardscan.manager

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import app.util.ui.DensityUtils
import com.eldaza.jossandmain.R
import d.j.a.a.y

class CardScanOverlay constructor(context: Context, attrs: AttributeSet?) : y(context, attrs) {
    var cornerLength: Int = 0
    val tickOffset: Int
    val paintAntiAlias: Paint
    val paint: Paint

    init {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the colour is opaque black, and alpha 192 of 255 leaves
        // it about 75% opaque.
        val antiAlias = Paint(1)
        antiAlias.color = -16777216
        antiAlias.style = Paint.Style.FILL
        antiAlias.alpha = 192
        this.paintAntiAlias = antiAlias
        val paint = Paint()
        paint.color = context.resources.getColor(R.color.cardscan_corners_klarna_inapp_sdk)
        paint.style = Paint.Style.STROKE
        // Six times the density is truncated to whole pixels, then halved: at density 2.0 that
        // gives 12 px and a 6.0 stroke, and at 1.5 it gives 9 px and a 4.5 stroke.
        paint.strokeWidth =
            (6 * Resources.getSystem().displayMetrics.density).toInt() * 0.5f
        this.paint = paint
        // Type 1 is View.LAYER_TYPE_SOFTWARE, so the transfer-mode pass in onDraw draws into this
        // view's own software layer.
        setLayerType(1, null as Paint?)
        this.tickOffset = 6
    }

    override fun b(rect: RectF, orientation: Int) {
        this.a = rect
        // The value is truncated to whole pixels, e.g. 55 at density 2.75.
        this.cornerLength = (20 * Resources.getSystem().displayMetrics.density).toInt()
        this.postInvalidate()
    }

    // Dims the whole view, cuts out the card area and draws a mark at each of its corners.
    public override fun onDraw(canvas: Canvas) {
        if (this.a != null) {
            canvas.drawPaint(this.paintAntiAlias)
            // The transfer mode applies only to this rectangle and is cleared right after, so the
            // next frame's full-view fill draws normally.
            this.paintAntiAlias.xfermode = this.d_5
            canvas.drawRect(this.a, this.paintAntiAlias)
            this.paintAntiAlias.xfermode = null
            val tickExtension = DensityUtils.dpToPx(this.tickOffset) * 0.25f
            // Each corner is pushed out by DensityUtils.dpToPx(1), so the marks sit just outside
            // the rectangle's edges.
            var cornerX = this.a.left - DensityUtils.dpToPx(1)
            var cornerY = this.a.top - DensityUtils.dpToPx(1)
            this.b.left = cornerX
            this.b.top = cornerY
            this.b.right = cornerX + this.cornerLength.toFloat()
            this.b.bottom = cornerY + this.cornerLength.toFloat()
            // At the top-left corner a vertical line runs from the box bottom up past the corner
            // by tickExtension, and a horizontal line runs from the box right out past the corner.
            canvas.drawLine(cornerX, this.b.bottom, cornerX, cornerY - tickExtension, this.paint)
            canvas.drawLine(this.b.right, cornerY, this.b.left - tickExtension, cornerY, this.paint)
            // On the right-hand corners the box starts cornerLength left of the pushed-out edge,
            // so b.right lands on that edge.
            cornerX = this.a.right + DensityUtils.dpToPx(1) - this.cornerLength
            cornerY = this.a.top - DensityUtils.dpToPx(1)
            this.b.left = cornerX
            this.b.top = cornerY
            this.b.right = cornerX + this.cornerLength.toFloat()
            this.b.bottom = cornerY + this.cornerLength.toFloat()
            canvas.drawLine(this.b.right, this.b.bottom, this.b.right, cornerY - tickExtension, this.paint)
            canvas.drawLine(this.b.right + tickExtension, cornerY, this.b.left, cornerY, this.paint)
            cornerX = this.a.right + DensityUtils.dpToPx(1) - this.cornerLength
            cornerY = this.a.bottom + DensityUtils.dpToPx(1)
            this.b.left = cornerX
            this.b.top = cornerY - this.cornerLength.toFloat()
            this.b.right = cornerX + this.cornerLength.toFloat()
            this.b.bottom = this.b.top + this.cornerLength.toFloat()
            canvas.drawLine(this.b.right, this.b.bottom + tickExtension, this.b.right, cornerY - this.cornerLength.toFloat(), this.paint)
            canvas.drawLine(this.b.right + tickExtension, this.b.bottom, this.b.left, this.b.bottom, this.paint)
            cornerX = this.a.left - DensityUtils.dpToPx(1)
            cornerY = this.a.bottom + DensityUtils.dpToPx(1)
            this.b.left = cornerX
            this.b.top = cornerY - this.cornerLength.toFloat()
            this.b.right = cornerX + this.cornerLength.toFloat()
            this.b.bottom = this.b.top + this.cornerLength.toFloat()
            canvas.drawLine(cornerX, this.b.bottom + tickExtension, cornerX, this.b.top, this.paint)
            canvas.drawLine(this.b.right, this.b.bottom, this.b.left - tickExtension, this.b.bottom, this.paint)

        }

    }
}
