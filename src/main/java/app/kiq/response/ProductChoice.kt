/*
 * Carries one product offer read by Gson from a JSON response, with each property filled from its
 * annotated key.
 */
package app.kiq.response

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys by the annotation strings, not by property names, so productTypeInd fills
 * productTypeIndicator and subTitle fills subtitle.
 */
data class ProductChoice(
    @SerializedName("annualFeeText") val annualFeeText: String?,
    @SerializedName("productApr") val productApr: Float?,
    @SerializedName("productCreditLimit") val productCreditLimit: Int?,
    @SerializedName("productCreditUnitNumber") val productCreditUnitNumber: String?,
    @SerializedName("productImageIreId") val productImageIreId: Long?,
    @SerializedName("productName") val productName: String?,
    @SerializedName("productTermsAndConditions") val productTermsAndConditions: String?,
    @SerializedName("productTermsAndConditionsUrl") val productTermsAndConditionsUrl: String?,
    @SerializedName("productTypeInd") val productTypeIndicator: Int?,
    @SerializedName("subTitle") val subtitle: String?
)
