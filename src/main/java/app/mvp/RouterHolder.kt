/*
 * Holds an optional router and queues router actions until one is set. While no router is present,
 * `withRouter` stores each action. `setRouter` runs the stored actions in order and then empties
 * the queue. If `setRouter` is given null, the queued actions are discarded without running.
 * `clearRouter` only drops the router, so actions submitted after that are queued again.
 */
package app.mvp

class RouterHolder<T : ViperRouter> {
    private var router: T? = null
    private val pendingRouterActions: MutableList<(T) -> Unit> = mutableListOf()

    /** The same as [withRouter], with the router as the action's receiver. */
    fun executeWhenRouterIsAvailable(action: T.() -> Unit) = withRouter(action)

    fun withRouter(action: (T) -> Unit) {
        router?.also(action) ?: pendingRouterActions.add(action)
    }

    fun setRouter(router: T?) {
        this.router = router
        pendingRouterActions.forEach { action ->
            router?.also { action(router) }
        }
        pendingRouterActions.clear()
    }

    fun clearRouter() {
        this.router = null
    }
}
