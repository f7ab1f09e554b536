/*
 * Gson fills customer from the "customer" key, and other code can only read it.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

/**
 * Holder for customer object
 */
class CustomerHolder {

    @SerializedName("customer")
    var customer: BasketContainer? = null
        private set
}
