/*
 * Wraps one token, serialized under its field name.
 */
package app.auth.request

class TokenRequest(
    private val token: String
)
