/*
 * Gson request body carrying the chosen company type and an optional account method.
 */
package app.b2b.submit.vertical

import com.google.gson.annotations.SerializedName

data class B2bSubmitVerticalRequest (
    @SerializedName("company_type")
    val companyType: Int,

    @SerializedName("account_method")
    val accountMethod: Int?
)
