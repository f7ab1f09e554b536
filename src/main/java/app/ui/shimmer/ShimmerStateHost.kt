package app.ui.shimmer

import app.animation.fade.ShimmerHost
import app.image.url.RenderCallback

/**
 * A shimmer host whose shimmer ends once its content has rendered. Reset pauses and release stops
 * the shimmer, as the host's states say; activity changes are not followed.
 */
interface ShimmerStateHost : ShimmerHost, RenderCallback {

    override fun setActive(isActive: Boolean) {
    }

    override fun reset() = notifyPaused()

    override fun release() = notifyStopped()
}
