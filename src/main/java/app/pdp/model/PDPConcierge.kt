/*
 * Holds concierge help text, a phone number and two phone availability flags.
 */
package app.pdp.model

data class PDPConcierge(
    val helpText: String,
    val phoneNumber: String,
    val isPhoneActive: Boolean,
    val isPhoneConciergeAvailableNow: Boolean
)
