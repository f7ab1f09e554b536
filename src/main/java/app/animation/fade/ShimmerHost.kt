/*
 * Turns lifecycle calls into HostState values sent through dispatch, so an implementer handles a
 * single stream of states. attach wraps the context weakly in ContextState. detach and
 * notifyStarted send IdleState, notifyPaused sends InactiveState and notifyStopped sends
 * ActiveState. Implementers still supply dispatch, reset, setActive and release.
 */
package app.animation.fade

import android.content.Context
import java.lang.ref.WeakReference

interface ShimmerHost : ShimmerController {

    override fun attach(context: Context) = dispatch(
        HostState.ContextState(WeakReference(context))
    )

    override fun detach() = dispatch(HostState.IdleState)

    /** The host's zones call attach and detach under these names. */
    fun notifyAttached(context: Context) = attach(context)

    fun notifyStarted() = detach()

    override fun reset()

    fun dispatch(state: HostState)

    fun notifyPaused() = dispatch(HostState.InactiveState)

    fun notifyStopped() = dispatch(HostState.ActiveState)

    sealed class HostState {
        class ContextState(val context: WeakReference<Context>) : HostState()
        object InactiveState : HostState()
        object IdleState : HostState()
        object ActiveState : HostState()
    }
}
