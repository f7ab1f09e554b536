/*
 * Binder contract for the reviews screen: an interactor is attached through attachInteractor, and
 * the fetch methods request the header, reviews, searches, photos, bubble filters, translations
 * and purchase reviews by sku or transaction id.
 */
package app.reviews

import app.featuretoggles.FeatureToggleKey
import app.locale.LocaleManager
import app.mvp.ViperViewBinder

interface ReviewsViewHolder : ViperViewBinder<ReviewsView> {
    fun attachInteractor(interactor: ReviewsView)
    /**
     * Answers through the isEnabled callback rather than a return value.
     */
    fun checkFeatureToggle(toggle: FeatureToggleKey, isEnabled: (Boolean) -> Unit)
    fun isRefreshing(): Boolean
    fun fetchProductHeader()
    fun fetchProductReviews(sku: String)
    fun fetchReviews(sku: String, sortType: String, star: Int, page: Int, isInitialLoad: Boolean)
    fun searchReviews(sku: String, sortType: String, search: String, page: Int, filterId: Int)
    fun fetchValriVia(sku: String, page: Int, isFromPhotoViewer: Boolean)
    fun fetchBubbleFilters(sku: String)
    /**
     * Takes the current sort, star filter and page as well as the language.
     */
    fun fetchReviewTranslation(reviewId: Int, skus: List<String>, sortType: String, star: Int, page: Int, language: LocaleManager.Language)
    fun fetchPurchaseReviews(transactionId: String)
    fun updateHelpful(reviewId: Int, helpful: Boolean)
    fun clear()
}
