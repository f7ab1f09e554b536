/*
 * Bundles the price formatter and incentive interaction that OpenReviewContainer copies into its
 * ReviewDataContainer.
 */
package ugc.review.container

import app.price.PriceFormatter
import app.review.pastcard.ReviewIncentiveViewModel.IncentiveInteraction

data class OpenReviewDataContainer(
        val priceFormatter: PriceFormatter,
        val openReviewInteraction: IncentiveInteraction
)
