package app.ui.design.components.animation

import android.view.View
import android.view.animation.Animation

/**
 * Listens to the button growing back when loading ends: the button shows as the growth starts,
 * and once it ends the loading view is hidden and [onLoadingHidden] run.
 */
class IdleAnimationListener(
    private val embeddedView: View,
    private val loadingView: View,
    private val onLoadingHidden: () -> Unit
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        embeddedView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        loadingView.visibility = View.INVISIBLE
        onLoadingHidden()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
