/*
 * Renders the loading indicator with the platform's indeterminate ProgressBar. The constructor
 * fixes the layout size to the LARGE dimensions and then assigns the view model. The view model's
 * binding block applies tint and size, then either shows the bar at once or hides it and posts a
 * delayed task. Size changes are made by scaling against that fixed layout size, and
 * LoadingComponent pushes later size and tint changes through setSize and setTint.
 */
package app.foundational.loading

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.design.token.TextColor
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.ui.components.extensions.asView
import app.ui.components.extensions.resolveColor
import app.ui.components.extensions.setDefaultBackground
import app.cart.basket.IntegerRes

/**
 * Loading indicator backed by the platform's indeterminate ProgressBar.
 *
 * When the view model asks for a delay, the indicator stays invisible until the startup delay has passed.
 */
internal class NativeLoadingComponent(context: Context, viewModel: LoadingComponent.ViewModel) :
    ProgressBar(
        context, null,
        android.R.attr.progressBarStyle
    ), LoadingIndicator {

    /**
     * When a delay is wanted, the bar is set INVISIBLE rather than GONE, so it keeps its space. A
     * Handler on the current thread's looper then posts a task carrying this view and the animated
     * flag after the startup delay in milliseconds. Without a delay the bar is shown straight
     * away.
     */
    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding {
        val viewModel = this as LoadingComponent.ViewModel
        setTint(viewModel.tint)
        setSize(viewModel.size)
        val isDelayed = viewModel.isShouldDelay
        val isAnimated = viewModel.isAnimated2
        if (isDelayed) {
            visibility = INVISIBLE
            Handler().postDelayed(
                TransitionAnimationTask(
                    this@NativeLoadingComponent,
                    isAnimated
                ), resources.getInteger(
                    IntegerRes.components_foundational_loading_startup_delay
                ).toLong()
            )
        } else {
            setTransitionAnimation(isAnimated)
        }
    }

    /**
     * layoutParams is set before the view model is assigned, because the binding block calls
     * setSize, which divides by layoutParams.width and height.
     */
    init {
        isIndeterminate = true
        layoutParams =
            FrameLayout.LayoutParams(
                resources.getDimensionPixelOffset(
                    LoadingComponent.Size.LARGE.widthRes
                ),
                resources.getDimensionPixelOffset(
                    LoadingComponent.Size.LARGE.heightRes
                )
            )

        componentViewModel = viewModel
    }

    override fun setSize(size: LoadingComponent.Size) {
        // The scale is the target size divided by the fixed LARGE size. If LARGE were 48px and
        // SMALL 24px, SMALL gives 0.5 and LARGE gives 1, while the layout footprint stays at
        // LARGE.
        scaleX = resources.getDimensionPixelOffset(size.widthRes).toFloat() / layoutParams.width
        scaleY = resources.getDimensionPixelOffset(size.heightRes).toFloat() / layoutParams.height
    }

    override fun setTint(tint: LoadingComponent.Tint) {
        val element = tint.color
        // NONE maps to a transparent color, so the spinner is hidden but still laid out; any other
        // tint resolves its TextColor. A null color leaves value null.
        val value = ((if (tint == LoadingComponent.Tint.NONE) {
            TextColor.TransparentColor.resolveColor(
                context
            )
        } else element?.resolveColor(
            context
        ))?.toColorStateList())
        setIndeterminateTintList(
            value
        )
    }

    /**
     * Always makes the bar visible. When animated, the bar starts at alpha 0 and fades to 1 over
     * the configured duration, and setListener(null) clears any listener left on the view's shared
     * animator.
     */
    fun setTransitionAnimation(animated: Boolean) {
        visibility = VISIBLE
        if (animated) {
            alpha = 0f
            animate()
                .alpha(1f)
                .setDuration(
                    resources.getInteger(
                        IntegerRes.components_foundational_loading_fade_in_animation_duration
                    ).toLong()
                )
                .setListener(null)
        }
    }

    override fun refresh() {
        setDefaultBackground(this)
    }

    override val view: View
        get() = asView()

    /**
     * Does nothing, because LoadingComponent updates this view through setSize and setTint and by
     * editing the shared view model.
     */
    override fun bindViewModel(viewModel: ComponentViewModel, bindingId: Int) {
        // not used here.
    }
}
