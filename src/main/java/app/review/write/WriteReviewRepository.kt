/*
 * Data-source contract for the write-review flow. It accepts rating, review text, deletion and
 * photo-upload requests and reports results to the bound WriteReviewView2.
 */
package app.review.write

import app.mvp.ViperViewBinder
import java.io.File

internal interface WriteReviewRepository : ViperViewBinder<WriteReviewView2> {
    fun submitRating(rating: Int)
    fun submitReview(reviewComment: String, rating: Int)
    fun deleteReview()
    /**
     * fileNames and photos are parallel lists, so the name at each index belongs to the file at
     * that index.
     */
    fun uploadPhotos(fileNames: List<String>, photos: List<File>)
}
