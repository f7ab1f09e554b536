/*
 * Custom view drawing a row of rounded segments, the first progress of them in the on color and
 * the rest in the off color. layoutSegments computes segment rectangles from the view size, then
 * either redraws or starts one of two animators; onDraw reads segments, progress, animationMode
 * and the animated fraction they share. Callers set the fields, call applyColors for the paints,
 * and must call layoutSegments before any drawing with progress above zero, since segments starts
 * empty.
 */
package app.ui.stepper

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

open class SegmentedProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Indexes into paints: the off paint for background segments, the on paint for filled
         * ones.
         */
        const val PAINT_OFF_INDEX = 0
        const val PAINT_ON_INDEX = 1
        const val ANIMATION_DURATION = 100L
    }

    /**
     * NAN draws filled segments without animation; FORWARD grows and BACKWARD shrinks one segment.
     */
    enum class AnimationMode {
        NAN, FORWARD, BACKWARD
    }

    private val segments = mutableListOf<RectF>()
    private val paints = arrayOf(Paint(), Paint())
    var cornersRadius = 10f
    var segmentHeight = 20f
    var segmentSpacing = 16f
    var progress = 1
    var segmentsCount = 2
    var offColor: Int = Color.GRAY
    var onColor: Int = Color.RED
    var animated = true
    var animationMode: AnimationMode = AnimationMode.NAN

    /**
     * Fraction from 0 to 1 of the animated segment's width that is filled, written by whichever
     * animator runs.
     */
    private var animatedSegmentWidth = 0f
    private val animatorForward: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = ANIMATION_DURATION
        interpolator = LinearInterpolator()
        addUpdateListener {
            animatedSegmentWidth = it.animatedValue as Float
            invalidate()
        }
    }
    private val animatorBackward: ValueAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
        duration = ANIMATION_DURATION
        interpolator = LinearInterpolator()
        addUpdateListener {
            animatedSegmentWidth = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        paints.forEach {
            it.style = Paint.Style.FILL
            it.isAntiAlias = true
        }
    }

    /**
     * Example: width 232, two segments and spacing 16 give content 216, each segment 108 wide, at
     * 0..108 and 124..232; height 40 with segmentHeight 20 puts top at 10 and bottom at 30. height
     * / 2 is integer division, so an odd height rounds down.
     */
    fun layoutSegments(width: Int, height: Int) {
        segments.clear()
        val contentWidth = width - (segmentsCount - 1) * segmentSpacing
        val segmentWidth = contentWidth / segmentsCount
        val centerY = height / 2 - segmentHeight / 2
        for (i in 0 until segmentsCount) {
            val left = i * segmentWidth + i * segmentSpacing
            val right = (i + 1) * segmentWidth + i * segmentSpacing
            val top = centerY
            val bottom = centerY + segmentHeight
            segments.add(RectF(left, top, right, bottom))
        }
        if (!animated) {
            invalidate()
        } else {
            when (animationMode) {
                AnimationMode.FORWARD -> {
                    // Cancelling the opposite animator stops two animators writing
                    // animatedSegmentWidth at once.
                    animatorBackward.cancel()
                    animatorForward.start()
                }
                AnimationMode.BACKWARD -> {
                    animatorForward.cancel()
                    animatorBackward.start()
                }
                else -> invalidate()
            }
        }
    }

    /**
     * Paints take their colors only here, so color changes show only after this call and a redraw.
     */
    fun applyColors() {
        paints[PAINT_OFF_INDEX].color = offColor
        paints[PAINT_ON_INDEX].color = onColor
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null) return
        segments.forEach {
            canvas.drawRoundRect(it, cornersRadius, cornersRadius, paints[PAINT_OFF_INDEX])
        }
        if (!animated || animationMode == AnimationMode.NAN) {
            // Use simple drawing
            for (i in 0 until progress) {
                canvas.drawRoundRect(segments[i], cornersRadius, cornersRadius, paints[PAINT_ON_INDEX])
            }
        } else {
            // Use animated drawing
            val lastCompleted = if (animationMode == AnimationMode.FORWARD) {
                progress - 1
            } else {
                progress
            }

            for (i in 0 until lastCompleted) {
                canvas.drawRoundRect(segments[i], cornersRadius, cornersRadius, paints[PAINT_ON_INDEX])
            }

            val current = if (animationMode == AnimationMode.FORWARD) {
                segments[progress - 1]
            } else {
                segments[progress]
            }
            canvas.drawRoundRect(
                current.left,
                current.top,
                current.left + current.width() * animatedSegmentWidth,
                current.bottom,
                cornersRadius,
                cornersRadius,
                paints[PAINT_ON_INDEX]
            )
        }
    }
}
