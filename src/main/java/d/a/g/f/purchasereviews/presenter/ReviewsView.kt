/*
 * View contract: it attaches the open-review list with its resources, listener and data, and
 * accepts later data updates.
 */
package d.a.g.f.purchasereviews.presenter

import android.content.res.Resources
import app.mvp.BackNavigable
import app.ugc.reviews.PurchaseReviewsListDataModel
import d.a.g.f.purchasereviews.ReviewActionListener

interface ReviewsView : BackNavigable {
    fun attachOpenReviewAdapter(resources: Resources, isOpenReview: Boolean, openReviewClickListener: ReviewActionListener, purchaseReviewDataModels: PurchaseReviewsListDataModel?)
    fun updateReviewsDataModel(updatedData: PurchaseReviewsListDataModel)

}
