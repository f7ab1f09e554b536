/*
 * A Drawable that slides a tilted gradient across its bounds and masks what lies beneath it.
 * Animation and shader creation are delegated to the constructor's AnimationController and
 * ShaderProvider. Paint and bounds come through DrawableBridge. onBoundsChange resizes drawRect,
 * rebuilds the shader and starts the animator once a callback is set. startAnimation also
 * registers invalidation on each frame, and draw turns the current progress into the shader's
 * offset.
 */
package app.animation.update

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import app.di.providers.CollectionUtils
import kotlin.math.tan

open class ShimmerDrawable(
  animationManager: AnimationController =  ValueAnimatorDriver(DefaultValueAnimatorProvider()),
  linearGradientProvider: ShaderProvider = LinearGradientProvider(),
) : Drawable(), AnimationController by animationManager, ShaderProvider by linearGradientProvider {
  private var androidBridge: PaintProvider = DrawableBridge(this)
  private val drawRect: Rect = Rect()
  private val shaderMatrix: Matrix = Matrix()
  private var fixedWidth: Int = 0
  private var fixedHeight: Int = 0

  init {
    getPaint().isAntiAlias = true
    // DST_IN keeps the existing canvas pixels scaled by the paint's alpha, so the gradient acts as
    // a mask.
    getPaint().xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
  }

  fun getPaint(): Paint {
    return androidBridge.paint
  }

  override fun draw(canvas: Canvas) {
    val shader: Shader? = getPaint().shader
    // The shader stays null until the bounds have a nonzero size, so nothing is drawn before then.
    if (shader == null) {
      return
    }

    // Rotate shader
    var dx =
      tan(Math.toRadians(TILT.toDouble())).toFloat() * drawRect.height() + drawRect.width()
    // Width plus the extra run the tilt adds over the height lets the stripe start and end fully
    // outside the rect. For a 100x50 rect, tan 20° ≈ 0.364 gives dx ≈ 118.2, so progress 0, 0.5
    // and 1 give -118.2, 0 and 118.2.
    val maxX = dx
    val minX = -dx
    dx = minX + (maxX - minX) * progress.toFloat()

    shaderMatrix.reset()
    // The rotation about the rect center is applied first and the translation after it, so the
    // slide stays horizontal on the canvas.
    shaderMatrix.setRotate(TILT, drawRect.width() / 2f, drawRect.height() / 2f)
    shaderMatrix.postTranslate(dx, 0f)
    shader.setLocalMatrix(shaderMatrix)

    // Draw beginning at 0, 0
    canvas.drawRect(drawRect, getPaint())
  }

  fun startAnimation() {
    updateShader()
    // Each frame calls invalidateSelf so draw reruns with the new progress. The call after it
    // draws once right away.
    startUpdating { invalidateSelf() }
    invalidateSelf()
  }

  @Suppress("DEPRECATION")
  fun updateShader() {
    val bounds: Rect = androidBridge.bounds
    val boundsWidth: Int = bounds.width()
    val boundsHeight: Int = bounds.height()

    // A zero size returns without touching the paint, so the previous shader, or null, stays in
    // place.
    if (boundsWidth == 0 || boundsHeight == 0) {
      return
    }

    // With fixedWidth at 0, the gradient spans the bounds width times WIDTH_RATIO, as converted by
    // CollectionUtils.floatToInt.
    val width =
      (if (fixedWidth > 0) fixedWidth else CollectionUtils.floatToInt(boundsWidth * WIDTH_RATIO)).toFloat()

    // The gradient runs horizontally, so its end point has a height of 0
    getPaint().shader = createShader(width.toInt(), 0)
  }

  override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    val boundsWidth = bounds.width()
    val boundsHeight = bounds.height()
    drawRect.set(0, 0, boundsWidth, boundsHeight)

    // We need to load the bounds and then, update the shader. And if the bounds
    // are 0, we return

    updateShader()
    // callback stays null until a view hosts this drawable, so the animator starts only after
    // attachment.
    startIfAttached(callback)
  }

  override fun setAlpha(alpha: Int) {
    // Leave Empty to Disable
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    // Leave Empty to Disable
  }

  @Deprecated("deprecated")
  override fun getOpacity(): Int {
    return PixelFormat.TRANSLUCENT
  }

  interface PaintProvider {
    val paint: Paint
    val bounds: Rect
  }

  companion object {
    private const val HEIGHT_RATIO = 1.0f
    private const val WIDTH_RATIO = 1.0f
    private const val TILT = 20.0f
  }
}
