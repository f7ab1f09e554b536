package app.ui.design.components.animation

import android.view.View
import android.view.animation.Animation

/**
 * Listens to the button's shrink as it starts loading: once the shrink ends the button is hidden,
 * the loading view shown and [onLoadingShown] run.
 */
class LoadingAnimationListener(
    private val embeddedView: View,
    private val loadingView: View,
    private val onLoadingShown: () -> Unit
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        embeddedView.visibility = View.INVISIBLE
        loadingView.visibility = View.VISIBLE
        onLoadingShown()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
