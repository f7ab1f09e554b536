/*
 * Declares a one-method callback that receives a phone number as a string.
 */
package app.ids3

interface PhoneNumberCallback {
    fun onPhoneNumber(phoneNumber: String)
}
