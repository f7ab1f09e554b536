package com.eldaza.customer.network.response

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import app.catalog.models.BrowseSimpleResponse

class OneTapPasswordResponse : BrowseSimpleResponse {

    /**
     * A boolean flag that indicates if the set password request was saved successfully
     */
    @SerializedName("savedSuccessfully")
    var savedSuccessfully: Boolean? = null

    /**
     * Email address of the customer whose password is set
     */
    @SerializedName("emailAddress")
    var emailAddress: String? = null

    /**
     * Typed as Any because the key may hold an array or an object, which Gson turns into ArrayList
     * and LinkedTreeMap respectively.
     */
    @SerializedName("errors")
    private val errors: Any? = null

    /**
     * Only the first value at each level is read. For example, {"password":{"short":"Too short"}}
     * gives "Too short" and an array gives "". An empty object gives "".
     */
    val errorMessage: String
        get() {
            var errorMessage = ""
            if (errors == null) {
                return errorMessage
            } else if (errors is ArrayList<*>) {
                return errorMessage
            } else if (errors is LinkedTreeMap<*, *>) {
                val treeMap = errors.keys.firstOrNull()?.let { errors.get(it) }
                if (treeMap != null) {
                    if (treeMap is LinkedTreeMap<*, *>) {
                        val forwardPath = treeMap.keys.firstOrNull()?.let { treeMap.get(it) }
                        if (forwardPath != null) {
                            errorMessage = forwardPath.toString()
                        }
                    } else if (treeMap is String) {
                        errorMessage = treeMap
                    }
                }
            }
            return errorMessage
        }
}
