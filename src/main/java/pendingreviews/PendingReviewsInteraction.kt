/*
 * Contract for the pending reviews interactor: the VIPER view role, review action callbacks, and
 * opening a titled link page.
 */
package pendingreviews

import app.mvp.ViperView
import d.a.g.f.purchasereviews.ReviewActionListener

interface PendingReviewsInteraction : ViperView<PendingReviewsPresenter, PendingReviewsRouter>, ReviewActionListener {

    fun openLinkPage(link: String, pageTitle: String)
}
