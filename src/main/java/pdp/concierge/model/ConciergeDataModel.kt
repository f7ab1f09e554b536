/*
 * Holds the concierge section's two phone flags and the phone text that the data mapper fills in.
 */
package pdp.concierge.model

data class ConciergeDataModel(
    val showPhone: Boolean,
    val isCallNowOptionAvailable: Boolean,
    val phoneNumber: String
) {
    // Printed under the PDP model name.
    override fun toString(): String =
        "PDPConciergeDataModel(showPhone=$showPhone, isCallNowOptionAvailable=$isCallNowOptionAvailable, phoneNumber=$phoneNumber)"
}
