/*
 * Save response parsed by Gson; success is read from either JSON key and is exposed read-only
 * through isSuccess.
 */
package app.accountinfo.form

import app.network.response.ErrorResponse
import com.google.gson.annotations.SerializedName

open class AccountSaveResult(): ErrorResponse() {
    /**
     * Stays true when the response carries neither key.
     */
    @SerializedName(value = "was_save_successful", alternate = arrayOf("success"))
    private var success: Boolean = true

    val isSuccess: Boolean
        get() = success
}
