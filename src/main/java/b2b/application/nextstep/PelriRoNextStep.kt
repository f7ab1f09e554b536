/*
 * Gson-mapped result with a success flag and an optional next step name.
 */
package b2b.application.nextstep

import com.google.gson.annotations.SerializedName

data class PelriRoNextStep(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("next_step")
    val nextStep: String?
)
