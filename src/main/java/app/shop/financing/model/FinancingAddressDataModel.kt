package app.shop.financing.model

/**
 * Data corresponding to a user's address
 */
data class FinancingAddressDataModel(
    val address1: String,
    val address2: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val country: String,
    val email: String
) {
    /**
     * The empty companion lets extension functions be declared on
     * FinancingAddressDataModel.Companion.
     */
    companion object
}
