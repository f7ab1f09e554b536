package com.eldaza.ugc.uicomponent.cicularprogresscomponent

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar
import app.design.token.TextColor
import app.ui.components.extensions.resolveColor
import kotlin.math.min

/**
 * The [Paint] for the progress and background, [boundsF] for [RectF] corners, [thickness] of the progress bar and
 * [startAngle] as the origin of progress, [sweepAngle] and [bgSweepAngle] define the angle of the range
 * has to be fill/remove while updating the progress percentage
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ProgressBar(context, attrs, 0) {
    private val thickness = 28F

    /**
     * Android measures arc angles clockwise from the 3 o'clock position, so 270 degrees starts the
     * ring at 12 o'clock.
     */
    private val startAngle = 270f

    private var boundsF: RectF = RectF()

    /**
     * Degrees per progress unit: 360 / 100. For example, progress 25 sweeps 90 degrees and
     * progress 100 closes the full ring.
     */
    private val sweepAngle = 3.6f

    private val bgSweepAngle = 360f

    private var backgroundPaint: Paint

    private var paint: Paint

    init {
        paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = thickness
            strokeCap = Paint.Cap.ROUND
            color = TextColor.PrimaryColor.resolveColor(context).colorValue
        }
        backgroundPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = thickness
            color = TextColor.InkMutedColor.resolveColor(context).colorValue
        }
        // Clearing the drawable stops the base ProgressBar from painting its own bar under the
        // arcs drawn in draw.
        progressDrawable = null
    }

    /**
     * While drawing [CircularProgressBar], we need to draw the background (for the max value) and
     * draw the progress value too
     */
    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        // The full background ring goes first so the progress arc is painted over it.
        canvas?.drawArc(boundsF, startAngle, bgSweepAngle, false, backgroundPaint)
        canvas?.drawArc(boundsF, startAngle, progress * sweepAngle, false, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val dimension = min(w, h)
        // This sets left, top, right and bottom on the largest square that fits, inset by
        // thickness. For example, w=200 and h=300 give a square from 28 to 172.
        boundsF[thickness, thickness, dimension - thickness] = dimension - thickness
    }
}
