package app.review.pastcard

import android.app.Application
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.eldaza.jossandmain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ugc.review.container.PastReviewContainer
import ugc.review.container.PendingReviewContainer
import ugc.review.container.ReviewCardType

/**
 * How a review container data model maps onto the container's view model: headings from the
 * model's string ids, the sort action, the "see more" link and the taps handed on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewContainerTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    private class RecordingInteraction : ReviewContainer.ReviewContainerInteraction {
        val taps = mutableListOf<String>()
        override fun onSortByClicked() {
            taps += "sort"
        }
        override fun onSeeMoreClicked(reviewCardType: ReviewCardType) {
            taps += "seeMore:$reviewCardType"
        }
    }

    @Test
    fun pastContainerShowsSeeMoreOnlyAboveThreeAndTheSortActionWithASetting() {
        val interaction = RecordingInteraction()
        val three = ReviewContainer(PastReviewContainer(emptyList(), 3, null), resources, interaction, "Most helpful")
        val four = ReviewContainer(PastReviewContainer(emptyList(), 4, null), resources, interaction, "")

        assertEquals(resources.getString(R.string.ugc_review_container_past_review_header_text), three.reviewContainerHeader)
        assertEquals(resources.getString(R.string.ugc_review_container_past_review_seemore_linktext), three.seeMoreText)
        assertEquals(View.GONE, three.seeMoreTextVisibility)
        assertEquals(View.VISIBLE, four.seeMoreTextVisibility)
        assertEquals(View.VISIBLE, three.sortByVisibility)
        assertEquals(View.GONE, four.sortByVisibility)
        assertEquals("${resources.getString(R.string.ugc_sort_by_label)} Most helpful", three.sortByActionText.text.toString())
    }

    @Test
    fun pendingContainerAlwaysShowsSeeMoreAndHandsTapsOn() {
        val interaction = RecordingInteraction()
        val container = ReviewContainer(PendingReviewContainer(emptyList(), 1, null), resources, interaction, "Most recent")

        assertEquals(View.VISIBLE, container.seeMoreTextVisibility)
        container.onSeeMoreTapped()
        container.sortByActionText.onClick(View(RuntimeEnvironment.getApplication()))
        assertEquals(listOf("seeMore:PENDING_REVIEW", "sort"), interaction.taps)
        assertSame(resources, container.getDataContainer().resources)
    }
}
