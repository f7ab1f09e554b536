/*
 * Wraps one password, serialized under its field name.
 */
package app.auth.request

class PasswordRequest(
    private val password: String
)
