package com.eldaza.reviews

import com.eldaza.jossandmain.R
import com.eldaza.reviews.valrivia.CustomerReviewPhotoFragment
import com.eldaza.reviews.ReviewsStart.await
import com.eldaza.reviews.ReviewsStart.openReviews
import com.eldaza.reviews.ReviewsStart.texts
import com.eldaza.reviews.ReviewsStart.views
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import melnelio.histogram.databinding.HistogramRatingGroupBinding
import androidx.recyclerview.widget.RecyclerView
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer
import java.util.concurrent.TimeUnit

/**
 * A product's reviews, reached as a customer reaches them from a category's listing: a long press
 * on the product's card, then its picture dropped on "Read reviews". The screen shows the
 * stand-in's reviews of the product, and a helpful vote raises the review's count; a customer's photo opens with its
 * review; a sort chosen in the sort sheet orders the reviews as the stand-in sorts them, and a star rating tapped in the
 * summary leaves only the reviews of that rating.
 */
@RunWith(RobolectricTestRunner::class)
class ProductReviewsStartTest {

    @Test
    fun aProductsReviewsShowAndAHelpfulVoteCounts() {
        val (activity, reviews) = openReviews("Harlow Three-Seat Sofa")
        val stored = ShopServer.state.reviewsOf("EZD1001")
        val first = stored.first()
        val helpful = activity.getString(R.string.reviews_helpful_format, first.helpful)
        // The summary counts the stand-in's reviews of the product.
        val basedOn = activity.getString(R.string.melnelio_based_on_label, stored.size)
        val shown = Launcher.awaitShown(reviews.requireView(), listOf(first.headline, helpful, basedOn))
        assertTrue(shown.toString(), basedOn in shown)
        val list = reviews.requireView().findViewById<RecyclerView>(R.id.customer_reviews)
        val button = views(list).first { it.id == R.id.btn_helpful_review && helpful in texts(it) }
        button.performClick()
        Launcher.awaitSettled()
        assertEquals(13, ShopServer.state.reviewsOf("EZD1001").first().helpful)
        val raised = activity.getString(R.string.reviews_helpful_format, 13)
        assertTrue(Launcher.awaitShown(reviews.requireView(), listOf(raised)).contains(raised))

        // The list shows the rest of the stand-in's reviews as it scrolls.
        val seen = mutableSetOf<String>()
        val deadline = System.currentTimeMillis() + 30_000
        while (!seen.containsAll(stored.map { it.headline }) && System.currentTimeMillis() < deadline) {
            seen += texts(list)
            list.scrollBy(0, list.height / 2)
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        }
        assertTrue(seen.toString(), seen.containsAll(stored.map { it.headline }))
    }

    @Test
    fun aCustomersPhotoOpensWithItsReview() {
        val (activity, reviews) = openReviews("Harlow Three-Seat Sofa")
        val withPhotos = ShopServer.state.reviewsOf("EZD1001").first { it.photos.isNotEmpty() }
        val carousel = reviews.requireView().findViewById<RecyclerView>(R.id.customer_photos_list)
        await("the customer photos") { carousel.getChildAt(0)?.findViewById<View>(R.id.customer_photo) }.performClick()
        val photos = Launcher.awaitScreen<CustomerReviewPhotoFragment>(activity)
        val shown = Launcher.awaitShown(photos.requireView(), listOf(withPhotos.headline))
        assertTrue(shown.toString(), withPhotos.headline in shown)
    }

    @Test
    fun theReviewsFollowTheChosenSort() {
        val (activity, reviews) = openReviews("Harlow Three-Seat Sofa")
        val stored = ShopServer.state.reviewsOf("EZD1001")
        Launcher.awaitShown(reviews.requireView(), listOf(stored.first().headline))
        reviews.requireView().findViewById<View>(R.id.sort_by).performClick()
        val lowest = activity.resources.getStringArray(R.array.reviews_sort_array).last()
        val sheet = await("the sort sheet") { (activity.supportFragmentManager.findFragmentByTag("DrawerComponentFragment") as DialogFragment).dialog?.window?.decorView?.findViewById<RecyclerView>(R.id.review_sort_by_recyclerview) }
        await("the sort $lowest") { views(sheet).firstOrNull { it.id == R.id.reviews_sort_item && lowest in texts(it) } }.performClick()
        Launcher.awaitSettled()
        val list = reviews.requireView().findViewById<RecyclerView>(R.id.customer_reviews)
        val expected = stored.minByOrNull { it.rating }!!.headline
        await("$expected first") { texts(list).firstOrNull { text -> stored.any { it.headline == text } }?.takeIf { it == expected } }
    }

    @Test
    fun aStarRatingTappedInTheSummaryLeavesOnlyItsReviews() {
        val (_, reviews) = openReviews("Harlow Three-Seat Sofa")
        val stored = ShopServer.state.reviewsOf("EZD1001")
        Launcher.awaitShown(reviews.requireView(), listOf(stored.first().headline))
        val rating = stored.last().rating
        await("the summary's $rating-star row") {
            views(reviews.requireView()).firstOrNull { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? HistogramRatingGroupBinding)?.mViewModel?.ratingText == "$rating" }
        }.performClick()
        Launcher.awaitSettled()
        val list = reviews.requireView().findViewById<RecyclerView>(R.id.customer_reviews)
        assertEquals(stored.filter { it.rating == rating }.map { it.headline }, texts(list).filter { text -> stored.any { it.headline == text } })
    }
}
