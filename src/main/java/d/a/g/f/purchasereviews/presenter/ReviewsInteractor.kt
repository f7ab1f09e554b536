/*
 * Contract for the reviews interactor: helpfulness handling, resource disposal and view wiring.
 */
package d.a.g.f.purchasereviews.presenter

import app.mvp.ViperView
import app.ugc.reviews.PurchaseReviewDataModel

interface ReviewsInteractor : ViperView<ReviewsPresenter, ReviewsRouter> {
    fun onHelpfulnessSelected(reviewDataModel: PurchaseReviewDataModel, helpful: Boolean)
    fun dispose()
}
