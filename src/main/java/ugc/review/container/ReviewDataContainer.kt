/*
 * Holds the review models and optional rendering dependencies for one container. reviewDataModels
 * and resources are var, so either can be replaced after construction. Expiration dates show
 * unless a caller passes false.
 */
package ugc.review.container

import android.content.res.Resources
import app.price.PriceFormatter
import app.resources2.TermsLinkBuilder
import app.ugc.reviews.PurchaseReviewDataModel
import app.review.pastcard.ReviewIncentiveViewModel.IncentiveInteraction
import d.a.g.f.purchasereviews.ReviewActionListener

data class ReviewDataContainer(
        var reviewDataModels: List<PurchaseReviewDataModel>,
        val priceFormatter: PriceFormatter?,
        val interaction: ReviewActionListener?,
        val openReviewInteraction: IncentiveInteraction?,
        val termsAndConditionsTextFactory: TermsLinkBuilder?,
        val shouldShowExpirationDate: Boolean = true,
        var resources: Resources? = null
)
