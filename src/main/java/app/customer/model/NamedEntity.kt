/*
 * Holds just a name and serves as an account's information block.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

class NamedEntity {
    @SerializedName("name")
    val name: String? = null
}
