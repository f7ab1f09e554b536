/*
 * Handles a tap on the community guidelines link by first recording the tap through the
 * interactor's tracking, then asking the interactor's router to open the guidelines link under the
 * page title held by the data model.
 */
package app.ugc.purchasereview

import app.resources2.ClickableTextFormatter
import app.ugc.reviews.CommunityGuidelinesWarText
import com.eldaza.ugc.reviewlist.ReviewPurchasesListInteractor

class CommunityGuidelinesCallback(
    private val interactor: ReviewPurchasesListInteractor,
    private val communityGuidelinesDataModel: CommunityGuidelinesWarText
) : ClickableTextFormatter.Interaction {

    override fun onLinkClicked() {
        interactor.reviewPurchasesListTracking.trackCommunityGuidelinesTapped()
        // The router is nullable, so when none is set the tap is still tracked but no page opens.
        interactor.reviewRouter?.openCommunityGuidelines(
            communityGuidelinesDataModel.communityGuidelinesLink,
            communityGuidelinesDataModel.pageTitle
        )
    }
}
