/*
 * Keeps a contact's email, an add-or-edit type and a digits-only phone number, and derives a
 * dashed format, a completeness check and the last four digits from it.
 */
package app.login.sms.model

import java.util.regex.Pattern

class PhoneContact(var email: String, var type: ContactType) {
    /** Holds only the digits of the assigned value. */
    var phoneNumber: String = ""
        set(value) {
            val nonDigits = Pattern.compile("[^0-9]")
            field = nonDigits.matcher(value).replaceAll("")
        }

    /**
     * The later position is inserted first so it doesn't shift: "5551234567" becomes
     * "555123-4567", then "555-123-4567". Needs at least six digits, or insert throws.
     */
    val formattedPhoneNumber: String
        get() = StringBuilder(phoneNumber).insert(6, '-').insert(3, '-').toString()
    val isPhoneNumberComplete: Boolean
        get() = phoneNumber.length == PHONE_NUMBER_LENGTH_NO_DASH
    /**
     * Needs at least four digits, or substring throws.
     */
    val lastFourDigits: String
        get() = phoneNumber.substring(phoneNumber.length - 4)

    enum class ContactType {
        ADD, EDIT
    }

    private companion object {
        const val PHONE_NUMBER_LENGTH_NO_DASH = 10
    }
}
