/*
 * Root of the customer payload; the basket is read through customer.basketDropdown.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

open class CustomerData {
    @SerializedName("customer")
    val customer: CustomerBasket? = null
}
