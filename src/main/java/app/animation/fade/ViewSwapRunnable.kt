/*
 * Swaps a view for a ShimmerOverlay inside the given parent. It moves the overlay into that parent
 * with the view's size and bounds, then hides the view. It then fills the overlay with a solid
 * color, pads it and starts its gloss. The steps follow ShimmerLayout's attachOverView but use the
 * parent passed in rather than the view's own.
 */
package app.animation.fade

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.design.token.TextColor.AlternateSurfaceColor
import app.ui.components.extensions.resolveColor

internal class ViewSwapRunnable(
    private val shimmer: ShimmerOverlay,
    private val parent: ViewGroup,
    private val view: View
) : Runnable {
    override fun run() {
        // A view can have only one parent, and addView throws if the overlay is still inside
        // another.
        if (shimmer.parent != null) {
            (shimmer.parent as ViewGroup).removeView(shimmer)
        }

        val params: ViewGroup.LayoutParams = view.layoutParams
        params.width = view.width
        params.height = view.height
        // The -1 from MATCH_PARENT is the index argument, so the overlay is appended last and
        // draws over its siblings.
        parent.addView(shimmer, ViewGroup.LayoutParams.MATCH_PARENT, params)

        shimmer.layout(view.left, view.top, view.right, view.bottom)

        // GONE in a LinearLayout keeps the view and the overlay from both taking space; INVISIBLE
        // elsewhere keeps the view's slot.
        when (view.layoutParams) {
            is LinearLayout.LayoutParams -> {
                view.visibility = View.GONE
            }
            else -> {
                view.visibility = View.INVISIBLE
            }
        }

        with(shimmer) {
            initGloss()

            // Add shimmer overlay
            val shimmerView = View(context)
            shimmerView.setBackgroundColor(
                AlternateSurfaceColor.resolveColor(shimmerView.context).colorValue
            )
            addView(shimmerView)

            // Padding in pixels: 5 on top, 15 on the right, none on the other sides.
            setPadding(0, 5, 15, 0)

            startGloss()
        }
    }
}
