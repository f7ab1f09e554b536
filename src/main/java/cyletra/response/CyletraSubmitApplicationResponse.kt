/*
 * Gson submit response; token comes from "ptWfToken" and annualInterestRate from "air".
 */
package cyletra.response

import com.google.gson.annotations.SerializedName

data class CyletraSubmitApplicationResponse(
    @SerializedName("status")
    var status: String,
    @SerializedName("ptWfToken")
    var token: String,
    @SerializedName("creditLimit")
    var creditLimit: Int,
    @SerializedName("air")
    var annualInterestRate: Float
)
