package app.ui.components.extensions

import android.animation.AnimatorSet
import android.view.View
import app.click.listener.ComponentCardView
import app.productcard.adapters.UiComponent
import app.ui.base.component.R
import app.ui.press.PressEffect

/**
 * Makes the card pill-shaped when its view model asks for it and its radius is still below half
 * its height. Before layout the height is 0, so nothing changes.
 */
fun ComponentCardView.roundCornersIfPill(): ComponentCardView {
    val viewModel = componentViewModel ?: return this
    val halfHeight = height / 2f
    if (viewModel.commonAttrs.isPill() && radius < halfHeight) {
        radius = halfHeight
    }
    return this
}

/**
 * Gives the component's view the default background, but only when it has none.
 */
fun setDefaultBackground(component: UiComponent) {
    val view = component.view
    if (view.background == null) {
        view.background = view.resources.getDrawable(
            R.drawable.components_base_background_shadowcast_rectangle,
            view.context.theme
        )
    }
}

/**
 * Scales [view] to [scale] with a fresh animator set.
 */
fun PressEffect.animateScaleWithNewSet(view: View, scale: Float) {
    animateScale(view, scale, AnimatorSet())
}
