/*
 * Loading overlay that stands in for a content view and fades away when hidden. show keeps a weak
 * reference to the view and posts attachOverView. That step puts this layout in the view's parent
 * with the view's size and bounds, hides the view, adds a solid fill child and starts the gloss.
 * hide posts a FadeOutRunnable on the same view, which reveals it, fades this layout out, removes
 * it and runs the completion. loadingState guards both calls: once hide sets it, later show and
 * hide calls return at once.
 */
package app.animation.fade

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import app.design.token.TextColor.AlternateSurfaceColor
import app.ui.components.extensions.resolveColor
import java.lang.ref.WeakReference

class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GlossFrameLayout(context, attrs, defStyle) {

    companion object {
        const val PATTERN_TILE_SIZE_PX = 450

        /**
         * Length of one pass of each value animator, 30000 ms, repeated without end.
         */
        const val ANIMATION_DURATION = 30000L

        /**
         * Indexes into the animators list.
         */
        const val ANIMATOR_X = 0
        const val ANIMATOR_Y = 1

        private fun attachOverView(shimmer: ShimmerLayout, view: View) {

            // NE_SW runs X from 0 to -1 and Y from -1 to 0; NW_SE runs both from -1 to 0.
            if (shimmer.mode == Direction.NE_SW) {
                shimmer.getAnimators()[ANIMATOR_X].setFloatValues(0f, -1f)
                shimmer.getAnimators()[ANIMATOR_Y].setFloatValues(-1f, 0f)
            } else {
                shimmer.getAnimators()[ANIMATOR_X].setFloatValues(-1f, 0f)
                shimmer.getAnimators()[ANIMATOR_Y].setFloatValues(-1f, 0f)
            }

            val params = view.layoutParams
            val parent = view.parent as ViewGroup
            // Pins the params to the view's current pixel size, so the shimmer, given these
            // params, matches the view even when the view was sized by wrap or match rules.
            params.width = view.width
            params.height = view.height

            // A view can have only one parent, so the shimmer leaves any earlier one first;
            // otherwise addView would throw.
            shimmer.parent?.let { (it as ViewGroup).removeView(shimmer) }

            // MATCH_PARENT is -1 and fills the index argument, so the shimmer is appended after
            // all siblings and draws above them.
            parent.addView(shimmer, ViewGroup.LayoutParams.MATCH_PARENT, params)

            // Places the shimmer on the view's bounds right away, before the parent's next layout
            // pass.
            shimmer.layout(view.left, view.top, view.right, view.bottom)

            // A LinearLayout stacks the added shimmer as another child, so the original is made
            // GONE to stop both taking space. In other parents it is made INVISIBLE and keeps its
            // place.
            when (view.layoutParams) {
                is LinearLayout.LayoutParams -> {
                    view.visibility = View.GONE
                }
                else -> {
                    view.visibility = View.INVISIBLE
                }
            }

            shimmer.initGloss()
            shimmer.initGloss()

            // Add shimmer overlay
            val shimmerView = View(shimmer.context)
            // Solid fill under the gloss, in AlternateSurfaceColor resolved against this context.
            shimmerView.setBackgroundColor(
                AlternateSurfaceColor.resolveColor(shimmerView.context).colorValue
            )
            shimmer.addView(shimmerView)

            shimmer.startGloss()
        }

        /**
         * Exposes the private animators to FadeOutListener, which cancels them when the fade ends.
         */
        internal fun ShimmerLayout.getAnimators(): ArrayList<ValueAnimator> {
            return animators
        }
    }

    enum class Direction {
        NW_SE, NE_SW
    }

    /**
     * Two linear animators, X then Y, each repeating for 30000 ms a pass; attachOverView rewrites
     * their ranges by mode.
     */
    private val animators = arrayListOf(
        ValueAnimator.ofFloat(0f, -1f),
        ValueAnimator.ofFloat(-1f, 0f)

    ).apply {
        for (animator in this) {
            animator.repeatCount = ValueAnimator.INFINITE
            animator.interpolator = LinearInterpolator()
            animator.duration = ANIMATION_DURATION
        }
    }

    /**
     * Starts as NE_SW; nothing in this class changes it.
     */
    private var mode: Direction = Direction.NE_SW

    override fun hide(completion: () -> Unit) {
        if (loadingState) {
            // Already hiding
            return
        }
        loadingState = true

        // If the view was already collected, nothing is posted and completion never runs; the
        // reference is cleared either way.
        subjectView?.get()?.also {
            it.post(FadeOutRunnable(this, it, completion))
        }
        subjectView?.clear()
    }

    override fun show(view: View) {
        if (loadingState) {
            return
        }

        // Posting defers the swap to the view's message queue, so the size and position it reads
        // are taken after this call returns rather than during it.
        subjectView = WeakReference(view)
        view.post {
            attachOverView(this, view)
        }
    }
}
