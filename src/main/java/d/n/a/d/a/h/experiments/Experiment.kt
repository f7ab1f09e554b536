/*
 * Gson-mapped pair of experiment reference and chosen variate; either may be null.
 */
package d.n.a.d.a.h.experiments

import com.google.gson.annotations.SerializedName

data class Experiment(
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("variate")
    val variate: String?,
)
