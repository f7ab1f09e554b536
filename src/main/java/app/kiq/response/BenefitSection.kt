/*
 * Gson model that groups benefits under a rich-text title; either field is null when absent.
 */
package app.kiq.response

import com.google.gson.annotations.SerializedName

data class BenefitSection(
    @SerializedName("title")
    val title: Message? = null,
    @SerializedName("benefits")
    val benefits: List<Benefit>? = null,
)
