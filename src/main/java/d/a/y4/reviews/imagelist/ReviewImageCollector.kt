/*
 * Gathers review images into one flat list in which each entry is tagged with its review id. It
 * also keeps a map from review id to ReviewViewModel, so an image position can be traced back to
 * its review. addReviewsDataModel adds one existing view model and returns the whole list.
 * addImageReviews builds view models from raw reviews and returns only the entries it added.
 */
package d.a.y4.reviews.imagelist

import android.content.res.Resources
import app.cart.model.ProductImageCard
import app.reviews.ProductReviewImageDataContainer as ProductReviewImageContainer
import app.reviews.ui.ReviewViewModel
import app.text.HtmlTextFormatter
import com.eldaza.models.responses.WFProductReview

class ReviewImageCollector(private val resources: Resources, private val stringUtil: HtmlTextFormatter, private val sku:String) {

    companion object {
        private val DEFAULT_IRE_ID = 0L
    }
    private val reviewsDataModelMap: MutableMap<Int, ReviewViewModel> = mutableMapOf()
    val imageDataModels: MutableList<ProductReviewImageContainer> = mutableListOf()

    fun getImageIreId(index: Int): Long {
        var result = DEFAULT_IRE_ID
        // An index outside the list, such as -1 or size, or a missing ireId gives DEFAULT_IRE_ID,
        // which is 0.
        if (index in 0..(imageDataModels.size - 1)) {
            result = imageDataModels[index].productImageDataModel.ireId ?: DEFAULT_IRE_ID
        }
        return result
    }

    fun getReviewsDataModel(reviewId: Int): ReviewViewModel? = reviewsDataModelMap[reviewId]

    fun getReviewsDataModelForImage(imageIndex: Int): ReviewViewModel? {
        // An empty list gives null, but on a non-empty list an index out of range throws
        // IndexOutOfBoundsException.
        return if (imageDataModels.size > 0) reviewsDataModelMap[imageDataModels[imageIndex].reviewId] else null
    }

    fun addReviewsDataModel(reviewsDataModel: ReviewViewModel): List<ProductReviewImageContainer> {
        // A review id that is already present has its view model replaced, and its photo items are
        // appended to the end of imageDataModels.
        reviewsDataModelMap[reviewsDataModel.reviewId] = reviewsDataModel
        reviewsDataModel.getPhotoItems(resources).map {
            ProductReviewImageContainer(reviewsDataModel.reviewId, it)
        }.forEach(imageDataModels::add)
        return imageDataModels
    }

    fun addImageReviews(imageReviews: List<WFProductReview>): List<ProductReviewImageContainer> {
        val newImageDataModelEntries = mutableListOf<ProductReviewImageContainer>()
        // Every review gets a view model, even one without photos, so getReviewsDataModel can find
        // it.
        imageReviews.forEach { review ->
            reviewsDataModelMap[review.reviewId] = ReviewViewModel(review, resources, stringUtil, sku)
            if (review.valriVia?.size ?: 0 > 0) {
                // Only the first photo of each review is flagged as the primary image
                review.valriVia?.forEachIndexed { orderIndex, customerPhoto ->
                    val imageCard: ProductImageCard = ProductImageCard(customerPhoto.src, customerPhoto.ireId, orderIndex == 0, sku, resources)
                    newImageDataModelEntries.add(ProductReviewImageContainer(review.reviewId, imageCard))
                }
            }
        }
        // New entries go after all existing ones, so earlier image indexes keep pointing at the
        // same images.
        imageDataModels.addAll(newImageDataModelEntries)
        return newImageDataModelEntries
    }

}
