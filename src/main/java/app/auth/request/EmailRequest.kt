/*
 * Wraps one email, using the field name as its JSON key.
 */
package app.auth.request

class EmailRequest(
    private val email: String
)
