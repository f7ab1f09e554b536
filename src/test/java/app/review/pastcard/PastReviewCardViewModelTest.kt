package app.review.pastcard

import android.app.Application
import android.view.View
import app.review.write.WriteReviewUgcInput
import app.ugc.reviews.PhotoReviewsDataModel
import app.ugc.reviews.PurchaseReviewDataModel
import com.eldaza.jossandmain.R
import d.a.g.f.purchasereviews.ReviewActionListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The call to action on a past review card: add a photo when there is none, nothing for a long
 * recent comment, an update otherwise; pending reviews hide it and ignore card taps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PastReviewCardViewModelTest {

    private val resources = RuntimeEnvironment.getApplication().resources
    private val taps = mutableListOf<Boolean>()
    private val listener = object : ReviewActionListener {
        override fun onLinkClicked(reviewDataModel: PurchaseReviewDataModel, link: String) = Unit
        override fun onHelpfulnessSelected(reviewDataModel: PurchaseReviewDataModel, helpful: Boolean) {
            taps += helpful
        }
    }
    private val photos = mapOf(1L to PhotoReviewsDataModel(11L, "thumb"))

    private fun daysAgo(days: Long): String =
        SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSSSSS", Locale.getDefault())
            .format(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)))

    private fun card(comment: String, days: Long, reviewPhotos: Map<Long, PhotoReviewsDataModel>, pending: Boolean = false) =
        PastReviewCardViewModel(
            WriteReviewUgcInput().purchaseReviewDataModel.copy(
                productComment = comment,
                reviewSubmissionDate = daysAgo(days),
                reviewPhotos = reviewPhotos,
                isPendingReview = pending
            ),
            resources,
            listener
        )

    @Test
    fun callToActionFollowsPhotosCommentLengthAndAge() {
        val longComment = "x".repeat(100)

        val noPhotos = card(longComment, 10, emptyMap())
        val longAndRecent = card(longComment, 10, photos)
        val longButOld = card(longComment, 200, photos)
        val short = card("Nice", 10, photos)

        assertEquals(resources.getString(R.string.ugc_review_container_past_review_cta_add_photo), noPhotos.ctaText)
        assertEquals(View.VISIBLE, noPhotos.buttonComponentCTAVisibility)
        assertEquals(View.GONE, longAndRecent.buttonComponentCTAVisibility)
        assertEquals(resources.getString(R.string.ugc_review_container_past_review_cta_provide_update), longButOld.ctaText)
        assertEquals(resources.getString(R.string.ugc_review_container_past_review_cta_provide_update), short.ctaText)
    }

    @Test
    fun aLateEveningSubmissionShowsItsOwnDay() {
        val late = PastReviewCardViewModel(
            WriteReviewUgcInput().purchaseReviewDataModel.copy(reviewSubmissionDate = "2026-03-02 23:50:00.999999"),
            resources,
            listener
        )

        assertEquals(resources.getString(R.string.ugc_review_container_submission_date, "Mar 02, 2026"),
            late.reviewSubmissionText.text.toString())
    }

    @Test
    fun pendingReviewHidesTheButtonAndIgnoresCardTaps() {
        val pending = card("Nice", 10, emptyMap(), pending = true)
        val done = card("Nice", 10, emptyMap())

        pending.onCardClick()
        done.onCardClick()

        assertEquals(View.GONE, pending.buttonComponentCTAVisibility)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(pending.showPendingReviewVisibility, pending.hidePendingReviewVisibility))
        assertEquals(listOf(false), taps)
    }
}
