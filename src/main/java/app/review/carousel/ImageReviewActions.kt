package app.review.carousel

/**
 * Methods which can be called by the view to get some data or cause some behavior
 */
interface ImageReviewActions {

    /**
     * Update the review comment translation, and the layout by toggling original/translated
     * comment.
     */
    fun loadPhotoReviews(position: Int, sku: String, pageSize: Int, pageNumber: Int)

    /**
     * Check if the language is different from the store's user language
     */
    fun isLanguageDifferent(language: String?): Boolean

    /**
     * Increment/decrement the helpful vote count of the review associated with the displayed image.
     */
    fun onHelpfulToggled(position: Int, isHelpful: Boolean)

    /**
     * Track the helpful state change of the review associated with the displayed image
     */
    fun trackSwipeDirection(isForward: Boolean)

    /**
     * Show the tool tip text and track the request
     */
    fun onToolTipRequested(toolTipText: String, position: Int)

    /**
     *  Get the language identifier for rendering the translation
     *  @return StringRes for the translation string
     */
    val languageStringRes: Int
}
