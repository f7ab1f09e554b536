/*
 * Container view contract that binds a PurchaseReviewsView and takes refresh, reload and reviewer
 * updates.
 */
package app.ugc.reviews

import app.mvp.ViperViewBinder

interface PurchaseReviewsContainerView : ViperViewBinder<PurchaseReviewsView> {
    fun refreshAll()
    fun updateCustomer(reviewerName: String, reviewerLocation: String)
    fun reload()
}
