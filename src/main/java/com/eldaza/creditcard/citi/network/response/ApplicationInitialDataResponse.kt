/*
 * Gson model with three nullable mutable fields, one of which nests an ApplicationResponse; @Keep
 * stops shrinking from breaking reflective field mapping.
 */
package com.eldaza.creditcard.citi.network.response

import androidx.annotation.Keep
import creditcard.application.response.ApplicationResponse
import com.google.gson.annotations.SerializedName

@Keep
class ApplicationInitialDataResponse {

    @SerializedName("applicationKey")
    var applicationKey: String? = null

    @SerializedName("applicationContext")
    var applicationContext: String? = null

    @SerializedName("applicationData")
    var applicationData: ApplicationResponse? = null
}
