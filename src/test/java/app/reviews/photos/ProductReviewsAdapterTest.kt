package app.reviews.photos

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import app.reviews.ReviewActionListener
import app.reviews.ReviewsNavigation
import app.reviews.ui.ReviewViewModel
import app.reviews.ui2.HelpfulViewModel
import app.text.HtmlTextFormatter
import com.eldaza.models.responses.WFProductReview
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The reviews list's paging: pages are appended after the rows already shown, a new query
 * replaces them, and a review is refreshed by id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductReviewsAdapterTest {

    private val resources get() = RuntimeEnvironment.getApplication().resources

    private fun row(id: Int) = HelpfulViewModel(
        ReviewViewModel(WFProductReview().apply { reviewId = id; productComments = "Review $id" }, resources, HtmlTextFormatter(), "SKU"),
        object : HelpfulViewModel.HelpfulInteraction {
            override fun onHelpfulVoted(reviewId: Int) = Unit
            override fun onHelpfulRemoved(reviewId: Int) = Unit
            override fun onHelpfulAdded(reviewId: Int) = Unit
            override fun onHelpfulUpdated(reviewId: Int) = Unit
            override fun onHelpfulCountChanged(reviewId: Int) = Unit
            override fun onHelpfulStateChanged(reviewId: Int, isVoted: Boolean) = Unit
            override fun onReportRequested(badgeId: Int) = Unit
            override fun getCommentCountValue() = 0
            override fun isFlaggedText(language: String?) = false
        }, resources, false
    )

    private val adapter = ProductReviewsAdapter(
        arrayListOf(row(1), row(2)),
        object : ReviewsNavigation { override fun onNavigate() = Unit },
        object : ReviewActionListener {
            override fun onReviewSelected(reviewViewModel: ReviewViewModel, position: Int) = Unit
            override fun onReviewAction(id: Int, action: String, position: Int) = Unit
            override fun onReviewsRefresh() = Unit
            override fun onReviewsLoaded() = Unit
        }
    )

    /** What the adapter tells its observers, in order. */
    private val events = mutableListOf<String>().also { events ->
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { events += "all" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "insert:$positionStart+$itemCount" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { events += "change:$positionStart" }
        })
    }

    @Test
    fun pagesAppendAndNewQueryReplaces() {
        adapter.addReviews(listOf(row(3), row(4)))
        assertEquals(4, adapter.itemCount)

        adapter.notifyReviewChanged(reviewId = 3)
        adapter.notifyReviewChanged(reviewId = 99)

        adapter.clearReviews()
        adapter.addReviews(listOf(row(5)))
        assertEquals(1, adapter.itemCount)
        assertEquals(listOf("insert:2+2", "change:2", "all", "insert:0+1"), events)
    }
}
