/*
 * Router contract whose only declared operation is navigating back.
 */
package app.ui.viewids

import app.mvp.ViperRouter

interface VideoPlayerRouter : ViperRouter {
    fun navigateBack()
}
