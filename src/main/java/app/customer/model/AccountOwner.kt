/*
 * Maps an account from Gson JSON: a numeric id plus a nested name holder.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

class AccountOwner {
    @SerializedName("id")
    val id: Int? = null
    @SerializedName("accountInformation")
    val accountInformation: NamedEntity? = null
}
