package ugc.funded.model

import java.io.Serializable

/**
 * @param ptrType the type of review being suggested.
 * @param imageResourceId id of the image shown on the opportunity card.
 * @param incentiveExpirationDate when the review opportunity expires, as "yyyy-MM-dd hh:mm:ss.SSSSSS"
 * @param productsToReviewId the id of the suggested item to review
 * @param sku SKU for the suggested product
 * @param productName name of the product
 * @param incentiveAmount amount of money to be earned by completing the suggested review
 */
data class FundedReviewOpportunityDataModel(
    val ptrType: Int? = 0,
    val imageResourceId: Int? = 0,
    val incentiveExpirationDate: String? = "",
    val productsToReviewId: Int? = 0,
    val sku: String? = "",
    val productName: String? = "",
    val incentiveAmount: Int? = 0
) : Serializable
