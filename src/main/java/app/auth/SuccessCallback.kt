/*
 * Success-or-failure callback; a failure carries a possibly null status and a message.
 */
package app.auth

interface SuccessCallback {
    fun onSuccess()

    fun onError(status: Int?, message: String)
}
