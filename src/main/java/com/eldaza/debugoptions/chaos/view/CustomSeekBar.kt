/*
 * Paints a numeric label on top of a standard seek bar each time it draws, using a paint that is
 * set up once at construction.
 */
package com.eldaza.debugoptions.chaos.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatSeekBar
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.ui.components.extensions.resolveColor

/** Seek bar that draws its progress percentage over the track. */
class CustomSeekBar(
  context: Context,
  attrs: AttributeSet?
) : AppCompatSeekBar(context, attrs, 0) {

  private val textPaint: TextPaint =
    TextPaint().apply {
      isAntiAlias = true
      // Converts 16sp to pixels for the current display, so the label follows the user's font
      // scale.
      textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
      textAlign = Paint.Align.CENTER
      color = PrimaryLabelFontColor.resolveColor(context).colorValue
    }

  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)

    val w = width - paddingLeft - paddingRight
    val y = (height) * 0.6f
    // Progress is read as a share of 100: progress 25 on a 400px content width gives x = 100 +
    // thumbOffset, and with centre alignment the label sits centred on that point.
    val progressX = progress / 100f * w + thumbOffset

    canvas?.drawText("$progress" + "%", progressX, y, textPaint)
  }
}
