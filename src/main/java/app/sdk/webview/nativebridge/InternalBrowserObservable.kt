/*
 * Broadcasts browser actions to registered observers and remembers the latest one so that late
 * observers can receive it.
 */
package app.sdk.webview.nativebridge

internal class InternalBrowserObservable {

    companion object {
        var instance: InternalBrowserObservable? = null
    }

    private val observers = mutableListOf<ActionObserver>()

    var lastAction: String? = null
    var lastActionCause: String? = null

    fun addObserver(observer: ActionObserver, replayLast: Boolean) {
        // A repeat registration is ignored, including its replay.
        if (!observers.contains(observer)) {
            observers.add(observer)
            if (replayLast) {
                lastAction?.let { action ->
                    observer.onAction(action, lastActionCause)
                }
            }
        }
    }

    fun publishAction(action: String, source: String?) {
        lastAction = action
        lastActionCause = source
        // Iterates a copy, so observers may register others during the callback.
        observers.toList().forEach {
            it.onAction(action, source)
        }
    }
}
