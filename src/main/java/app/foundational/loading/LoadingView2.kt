/*
 * Shows a loading animation in a frame layout, driven by a LoadingViewModel whose animatedView is
 * the animated child. Setting componentViewModel runs a binding block that applies tint, then
 * size, then startLoading. Each of these reads the animated view back from componentViewModel, not
 * from a parameter. startLoading either reveals the view at once through setTransitionAnimation or
 * hides it and posts a delayed runnable on delayHandler. That runnable is kept in
 * pendingTransition, so detaching can remove it and attaching can post it again.
 */
package app.foundational.loading

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import app.foundational.loading.LoadingComponent.Size as LoadingSize
import app.foundational.loading.LoadingComponent.Tint as LoadingTint
import app.foundational.loading.LoadingComponent.ViewModel as LoadingViewModel
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.ui.components.extensions.asView
import app.ui.components.extensions.setDefaultBackground
import app.ui.drawable.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.LottieProperty

public open class LoadingView2 internal constructor(
    context: Context,
    viewModel: LoadingViewModel,
) : LoadingIndicator, FrameLayout(context, null, 0) {

    /**
     * Handler for the delayed reveal; every use here goes through pendingTransition.
     */
    private var delayHandler = Handler()

    /**
     * The delayed transition that has not yet run, kept so it can be removed or posted again.
     */
    private var pendingTransition: Runnable? = null

    /**
     * The block casts its receiver to LoadingViewModel, so a ComponentViewModel of any other type
     * throws a ClassCastException. Tint and size are applied before startLoading, so the view is
     * styled before it can become visible.
     */
    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding {
        val loadingViewModel = this as LoadingViewModel

        setTint(loadingViewModel.tint)
        setSize(loadingViewModel.size)

        startLoading(
            delayed = loadingViewModel.isShouldDelay,
            transition = loadingViewModel.isAnimated2
        )
    }

    init {
        // Assigning through the property rather than a field hands the first model to the same
        // binding delegate that later assignments use.
        componentViewModel = viewModel
    }

    open fun startLoading(delayed: Boolean, transition: Boolean) {
        // Any earlier pending reveal is dropped first. Two calls in a row therefore leave at most
        // one posted callback, and a stale one cannot show the view late.
        pendingTransition?.let { delayHandler.removeCallbacks(it) }
        pendingTransition = null
        // With no LoadingViewModel or no animatedView nothing more happens, but the old callback
        // has already been cancelled.
        val animatableView = (componentViewModel as? LoadingViewModel)?.animatedView ?: return
        if (delayed) {
            val startupDelay =
                resources.getInteger(R.integer.components_foundational_loading_startup_delay).toLong()
            // INVISIBLE rather than GONE keeps the view's space in the layout, so nothing shifts
            // when it appears.
            animatableView.view.visibility = View.INVISIBLE
            val runnable = Runnable {
                // The field is cleared before the transition runs, so a later detach or attach
                // finds nothing to cancel or post again.
                pendingTransition = null
                TransitionAnimationRunnable(this, transition).run()
            }
            pendingTransition = runnable
            delayHandler.postDelayed(
                runnable,
                startupDelay
            )
        } else {
            setTransitionAnimation(transition)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A callback still pending when the view is attached again is posted with the whole
        // startup delay, not the time that was left. Removing it first keeps it from being queued
        // twice.
        pendingTransition?.let {
            delayHandler.removeCallbacks(it)
            delayHandler.postDelayed(
                it,
                resources.getInteger(R.integer.components_foundational_loading_startup_delay).toLong()
            )
        }
    }

    override fun onDetachedFromWindow() {
        // This stops the reveal from running while the view is detached. pendingTransition is left
        // set so onAttachedToWindow can post it again.
        pendingTransition?.let { delayHandler.removeCallbacks(it) }
        super.onDetachedFromWindow()
    }

    override fun refresh() {
        setDefaultBackground(this)
    }

    override val view: View
        get() = asView()

    override fun setSize(size: LoadingSize) {
        val animatableView = (componentViewModel as? LoadingViewModel)?.animatedView ?: return
        // The old layout params are replaced by new FrameLayout params, so margins or gravity set
        // earlier on the animated view are lost. getDimensionPixelOffset truncates, so 40.7px
        // becomes 40.
        animatableView.view.layoutParams = FrameLayout.LayoutParams(
            resources.getDimensionPixelOffset(size.widthRes),
            resources.getDimensionPixelOffset(size.heightRes)
        )
    }

    override fun setTint(tint: LoadingTint) {
        // The non-null cast throws when there is no LoadingViewModel, no animated view, or an
        // animated view that is not a LottieAnimationView.
        val lottieView = (componentViewModel as? LoadingViewModel)?.animatedView as LottieAnimationView
        when (tint) {
            // PRIMARY and WHITE install the colour-based provider on all paths and the zero provider
            // on the square path. A null colour leaves the current providers unchanged. Other
            // tints restore the defaults on both paths.
            LoadingTint.PRIMARY, LoadingTint.WHITE -> {
                val color = tint.color
                color?.apply {
                    // The "**" key path matches every content in the composition.
                    lottieView.addValueCallback(
                        KeyPath("**"),
                        LottieProperty.COLOR_FILTER,
                        TransitionColorFilterFactory(color, this@LoadingView2)
                    )
                    lottieView.addValueCallback(
                        squareKeyPath,
                        LottieProperty.COLOR,
                        TransitionZeroProvider.INSTANCE
                    )
                }
            }
            else -> {
                lottieView.addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR_FILTER,
                    TransitionDefaultProvider.INSTANCE
                )
                lottieView.addValueCallback(
                    squareKeyPath,
                    LottieProperty.COLOR,
                    TransitionEmptyProvider.INSTANCE
                )
            }
        }
    }

    open fun setTransitionAnimation(transition: Boolean) {
        val animatableView = (componentViewModel as? LoadingViewModel)?.animatedView ?: return
        // Visibility, z-order and the cancel are applied whether or not a fade follows, so a false
        // transition means an immediate reveal with alpha left unchanged.
        animatableView.view.visibility = View.VISIBLE
        animatableView.view.bringToFront()
        animatableView.cancelAnimation()
        if (transition) {
            val transitionDuration =
                animatableView.view.resources
                    .getInteger(R.integer.components_foundational_loading_fade_in_animation_duration)
            animatableView.view.apply {
                // Alpha is reset to 0 so the fade always starts from transparent, even if the view
                // was already showing. setListener(null) clears any listener left on the view's
                // shared animator.
                alpha = 0f
                animate()
                    .alpha(1f)
                    .setDuration(transitionDuration.toLong())
                    .setListener(null)
            }
        }
    }

    override fun bindViewModel(viewModel: ComponentViewModel, bindingId: Int) {}

    companion object {
        private const val transparent = Color.TRANSPARENT

        private val squareKeyPath = KeyPath(
            "7f187f - square Outlines", "Group 1", "Fill 1"
        )
    }
}
