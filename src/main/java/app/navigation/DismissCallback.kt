/*
 * Adapts a plain lambda to TaskCompletedListener, calling it on completion.
 */
package app.navigation

import app.displayurl.TaskCompletedListener

class DismissCallback(
    private val listener: () -> Unit
) : TaskCompletedListener {
    override fun onTaskCompleted() {
        listener.invoke()
    }
}
