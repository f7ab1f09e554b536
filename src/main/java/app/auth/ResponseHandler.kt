/*
 * Callback pair reporting either an integer status or two message strings.
 */
package app.auth

interface ResponseHandler {
    fun onStatus(statusCode: Int)

    fun onMessage(message1: String, message2: String)
}
