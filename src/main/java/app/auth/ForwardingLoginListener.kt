/*
 * Passes each login result on to an optional ResultCallback.
 */
package app.auth

class ForwardingLoginListener(
    private val listener: ResultCallback?
) : ResultCallback {

    override fun onResult(result: Boolean?, message: String) {
        // When no listener was given, the result is dropped.
        listener?.onResult(result, message)
    }
}
