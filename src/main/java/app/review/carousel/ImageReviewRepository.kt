package app.review.carousel

import app.mvp.ViperViewBinder

/**
 * The interactor binds itself as this repository's view at construction and calls clear from its
 * dispose.
 */
interface ImageReviewRepository : ViperViewBinder<ImageDetailInteractor> {
    fun clear()

    /**
     * Fetch a locale specific translation for the comment associated with the displayed image.
     */
    fun fetchTranslation(position: Int, sku: String, language: String, pageSize: Int, pageNumber: Int)

    /**
     * Decrement/increment the helpful vote count for the comment associated with this image
     */
    fun updateImageLike(position: Int, isHelpful: Boolean)
}
