/*
 * Forwards a PlccMessage to the navigator's showReviewSummary.
 */
package app.pdp.productinfo.ui

import pdp.model.PDPProductInfoPlccMessage as PlccMessage

class MessageAction(private val zipCodePresenter: ZipCodePresenter) : (PlccMessage) -> Unit {
    override operator fun invoke(message: PlccMessage) {
        zipCodePresenter.zipCodeNavigator.showReviewSummary(message)
    }
}
