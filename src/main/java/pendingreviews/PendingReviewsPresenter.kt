/*
 * Presenter contract that exposes the components view model the pending reviews screen binds to.
 */
package pendingreviews

import app.mvp.ViperPresenter
import pendingreviews.viewmodel.PendingReviewsComponentsViewModel

interface PendingReviewsPresenter :
    ViperPresenter<PendingReviewsView, PendingReviewsRouter> {

    /**
     * View model holding the presented data.
     */
    val viewModel: PendingReviewsComponentsViewModel
}
