/*
 * Wraps one phone number, serialized under its field name.
 */
package app.auth.request

class PhoneNumberRequest(
    private val number: String
)
