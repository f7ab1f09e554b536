/*
 * Draws a standard progress bar, then splits it into max steps by painting a thin white vertical
 * strip at each step boundary over it.
 */
package app.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat

open class StepProgressBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int = 0) : ProgressBar(context, attributeSet, defStyle) {
    /**
     * SRC_OVER blends the white strips on top of the already drawn bar, and anti-aliasing softens
     * their edges.
     */
    val paintWhiteOver = Paint().apply {
        setColor(ContextCompat.getColor(context, android.R.color.white))
        setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_OVER))
        isAntiAlias = true
    }
    /**
     * One rectangle is reused for every strip, so drawing allocates nothing per step.
     */
    private val stepDrawableRect: RectF by lazy { RectF() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.let {
            val n = max
            var i = 1
            // When max is 0 or below, no strips are drawn.
            if (1 <= n) {
                // Draw a white separator at the end of every step.
                while (true) {
                    val i2 = i + 1
                    // Strip i starts at i/max of the width; with max 4 and width 400, lefts are
                    // 100, 200, 300 and 400, the last at the right edge.
                    val left = (i.toFloat() / max.toFloat()) * canvas.width.toFloat()
                    // The width is STEP_UI_WIDTH pixels, shared by every bar.
                    val right = left + STEP_UI_WIDTH
                    val top = 0.0f
                    val bottom = canvas.height.toFloat()
                    if (true) {
                        val rect = stepDrawableRect
                        rect.left = left
                        rect.bottom = bottom
                        rect.right = right
                        rect.top = top
                    }
                    canvas.drawRect(stepDrawableRect, paintWhiteOver)
                    if (i == n) {
                        break
                    } else {
                        i = i2
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Shared across all instances, so a change shows on each bar's next draw.
         */
        private var STEP_UI_WIDTH = 10

        @JvmStatic
        fun setStepUiWidth(width: Int) {
            STEP_UI_WIDTH = width
        }
    }
}
