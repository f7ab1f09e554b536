/*
 * Base frame layout that paints a ShimmerDrawable over its children and runs it only while
 * attached. initGloss sets the drawable's callback, which startGloss and onAttachedToWindow pass
 * on, so it must be called first. It also lets the view draw, starts the drawable's animation and
 * moves the view to a hardware layer. After that, dispatchDraw paints the drawable above the
 * children, onLayout sizes it through SizeBridge, and attach, detach, startGloss and stopGloss
 * start or stop it. Subclasses supply hide and show from LoadingView2.
 */
package app.animation.fade

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.animation.update.ShimmerDrawable
import java.lang.ref.WeakReference

@Suppress("LeakingThis")
abstract class GlossFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var glossDrawable: ShimmerDrawable = ShimmerDrawable()
) : FrameLayout(context, attrs, defStyle), LoadingView2 {

    companion object {
        /**
         * Fade-out length in milliseconds, 700, read by FadeOutRunnable.
         */
        val fadeDuration: Long
            get() = FADE_DURATION

        private var FADE_DURATION = 700L
    }

    interface SizeBridge {
        val bridgeWidth: Int

        val bridgeHeight: Int
    }

    /**
     * isLoading reports this flag; ShimmerLayout sets it to true when hide begins.
     */
    var loadingState: Boolean = false
    /**
     * The default bridge reads this view's width and height only when asked, so passing this
     * during construction reads nothing early.
     */
    var androidBridge: SizeBridge = SizeBridgeImpl(this)
    /**
     * Held weakly so the overlay does not keep the covered view alive.
     */
    var subjectView: WeakReference<View>? = null

    override fun isLoading(): Boolean {
        return loadingState
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after super so the gloss lies on top of every child.
        glossDrawable.draw(canvas)
    }

    fun initGloss() {
        // Without this the framework may skip this view's own drawing. Together with the callback
        // and verifyDrawable, it lets the drawable's invalidations redraw the view.
        setWillNotDraw(false)
        glossDrawable.callback = this
        glossDrawable.startAnimation()
        setLayerType(View.LAYER_TYPE_HARDWARE, Paint())
    }

    fun startGloss() {
        glossDrawable.startIfAttached(glossDrawable.callback)
    }

    fun stopGloss() {
        glossDrawable.stop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        glossDrawable.startIfAttached(glossDrawable.callback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        glossDrawable.stop()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Reset after every layout so the gloss spans the current size; a 300 by 120 px view gets
        // bounds (0, 0, 300, 120).
        glossDrawable.setBounds(0, 0, androidBridge.bridgeWidth, androidBridge.bridgeHeight)
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // Accepting glossDrawable here lets View.invalidateDrawable act on invalidations it sends
        // through its callback.
        return super.verifyDrawable(who)
                || who == glossDrawable
    }

    override fun isInEditMode(): Boolean {
        return super.isInEditMode()
    }
}
