package app.kiq.response

import com.google.gson.annotations.SerializedName as b

/**
 * Every field is nullable, so readers must handle absence. The names productTypeIndicator and
 * subtitle differ from their annotation strings.
 */
data class ProductChoice(
    @b("annualFeeText") val annualFeeText: String?,
    @b("productApr") val productApr: Float?,
    @b("productCreditLimit") val productCreditLimit: Int?,
    @b("productCreditUnitNumber") val productCreditUnitNumber: String?,
    @b("productImageIreId") val productImageIreId: Long?,
    @b("productName") val productName: String?,
    @b("productTermsAndConditions") val productTermsAndConditions: String?,
    @b("productTermsAndConditionsUrl") val productTermsAndConditionsUrl: String?,
    @b("productTypeInd") val productTypeIndicator: Int?,
    @b("subTitle") val subtitle: String?
)
