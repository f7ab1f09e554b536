/*
 * Bundles applicant, address and cart models with a source label into one financing submission.
 * Equality, hashing and toString use only the four constructor values. Setting the mutable attempt
 * therefore never changes how a submission compares, hashes or prints.
 */
package app.offers.presentation

import app.offers.presentation.OfferPresentationModel.Attempt
import app.shop.financing.model.FinancingAddressDataModel as FinancingAddress
import app.shop.financing.model.FinancingApplicationDataModel as FinancingApplication
import app.shop.financing.model.FinancingCartDataModel as FinancingCart

open class FinancingSubmitApplication(val applicant: FinancingApplication,
                                 val address: FinancingAddress, val cart: FinancingCart,
                                 val applicationSource: String) {
    /**
     * Starts null and may be assigned after construction. Because it is left out of equals and
     * hashCode, changing it is safe while the object sits in a set or is used as a map key.
     */
    var attempt: Attempt? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinancingSubmitApplication) return false
        if (applicant != other.applicant) return false
        if (address != other.address) return false
        if (cart != other.cart) return false
        if (applicationSource != other.applicationSource) return false
        return true
    }

    override fun hashCode(): Int {
        var result = applicant.hashCode();
        result = 31 * result + address.hashCode();
        result = 31 * result + cart.hashCode();
        result = 31 * result + applicationSource.hashCode();
        return result
    }

    override fun toString(): String {
        return "FinancingSubmitApplicationDataModel(" +
                "applicant=$applicant, address=$address, cart=$cart, applicationSource=$applicationSource)"
    }

    companion object {

        /**
         * The only application-source constant defined here. It is a fixed string that can be
         * passed as applicationSource.
         */
        const val ANDROID_APPLICATION_SOURCE = "ANDROID_CHECKOUT"
    }
}
