/*
 * Callback with one method, invoked when a flow finishes; usable as a lambda.
 */
package app.cyletra.callback

fun interface FlowCallback {
    fun onComplete()
}
