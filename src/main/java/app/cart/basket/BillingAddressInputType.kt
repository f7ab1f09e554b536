package app.cart.basket

import com.eldaza.models.responses.WFAddress

/**
 * The details of a billing address associated with the payment method.
 */
data class BillingAddressInputType(
    /**
     * The complete name of the billing address.
     */
    val fullName: String?,
    /**
     * The first line of the address.
     */
    val address1: String?,
    /**
     * The second line of the address.
     */
    val address2: String?,
    /**
     * The city of the address.
     */
    val city: String?,
    /**
     * Identifies the state of the address.
     */
    val stateId: Long?,
    /**
     * The postal code of the address.
     */
    val postalCode: String,
    /**
     * Identifies the Country of the billing address
     */
    val countryId: Long?,
    /**
     * Phone associated with the billing address
     */
    val phone: String?,
    /**
     * Company name
     */
    val companyName: String?
) {
    /**
     * State and country are read without null checks, so the address must supply both. Their ids
     * are widened to Long.
     */
    constructor(address: WFAddress) : this(
        address.fullName,
        address.address1,
        address.address2,
        address.city,
        address.state.stateId.toLong(),
        address.postalCode,
        address.country.countryId.toLong(),
        address.phone,
        address.companyName
    )
}
