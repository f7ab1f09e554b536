/*
 * Lifecycle contract for shimmer controllers: attach, detach, reset, activity, release.
 */
package app.animation.fade

import android.content.Context

interface ShimmerController {
    fun attach(context: Context)
    fun detach()
    fun reset()
    fun setActive(isActive: Boolean)
    fun release()
}
