package d.n.a.d.a.h.experiments

import com.google.gson.annotations.SerializedName as b

/**
 * Field names in the serialized form are fixed by the b annotations, not by the Kotlin property
 * names.
 */
data class Experiment(
    @b("reference")
    val reference: String?,
    @b("variate")
    val variate: String?,
)
