package app.reviews

import app.mvp.ViperViewBinder

/**
 * Binds a ReviewsView through the ViperViewBinder contract.
 */
interface ReviewsViewHolder : ViperViewBinder<ReviewsView>
