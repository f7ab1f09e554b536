/*
 * Reports a result whose success flag may be null, plus a message.
 */
package app.auth

interface ResultCallback {
    fun onResult(isSuccess: Boolean?, message: String)
}
