/*
 * Single-method callback that openWebLink invokes 250 ms after navigating back.
 */
package app.displayurl

interface TaskCompletedListener {
    fun onTaskCompleted()
}
