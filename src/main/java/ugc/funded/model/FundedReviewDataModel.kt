package ugc.funded.model

import java.io.Serializable

/**
 * @param warPageUrl the url of the review page
 * @param dismissUrl the url used to dismiss this modal
 * @param totalPotentialEarned the potential amount of money that could be earned by completing the reviews in this list
 * @param reviewOpportunities list of funded review opportunities to be displayed
 */
data class FundedReviewDataModel(
    val warPageUrl: String? = "",
    val dismissUrl: String? = "",
    val totalPotentialEarned: Int? = 0,
    val reviewOpportunities: List<FundedReviewOpportunityDataModel> = emptyList()
) : Serializable
