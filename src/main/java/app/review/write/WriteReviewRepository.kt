package app.review.write

import app.mvp.ViperViewBinder

/**
 * The interactor casts its repository to PurchaseReviewPresenter, so an implementation of any
 * other type fails there.
 */
internal interface WriteReviewRepository : ViperViewBinder<WriteReviewView2>
