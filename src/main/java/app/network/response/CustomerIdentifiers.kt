/*
 * Gson fills these private fields from snake_case JSON keys; each stays null when its key is
 * absent, and the getters return them unchanged.
 */
package app.network.response

import com.google.gson.annotations.SerializedName

class CustomerIdentifiers {

    @SerializedName("csn_id")
    private var csnId: String? = null

    @SerializedName("customer_id")
    private var customerId: String? = null

    @SerializedName("email_address")
    private var email: String? = null

    fun getCustomerId(): String? = customerId

    fun getEmail(): String? = email
}
