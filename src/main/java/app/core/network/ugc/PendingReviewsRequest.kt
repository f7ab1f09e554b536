package app.core.network.ugc

import com.eldaza.models.responses.WFPurchaseReview
import com.eldaza.models.responses.WFResponse
import com.eldaza.ugc.UgcRequests
import io.reactivex.Single

/**
 * The review-create request with its optional query values left out: a null opportunity sku or
 * source sends no key.
 */
fun UgcRequests.getPendingReviews(
    transactionId: String,
    opportunitySku: String? = null,
    src: String? = null,
    skipOpportunitySkus: Boolean = false
): Single<WFResponse<WFPurchaseReview>> = pendingReviews(transactionId, opportunitySku, src, skipOpportunitySkus)
