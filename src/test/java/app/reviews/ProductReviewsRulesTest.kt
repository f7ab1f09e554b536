package app.reviews

import android.app.Application
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.reviews.databinding.ReviewSearchBinding
import app.reviews.ui.ReviewHistogramViewModel
import app.reviews.ui.ReviewSortViewModel
import app.reviews.ui.ReviewViewModel
import app.reviews.ui.ReviewsPageDataModel
import app.reviews.ui.ReviewsBubbleFilterDataModel
import app.reviews.ui.ReviewSearchViewModel
import app.reviews.ui2.BubbleFilterViewModel
import app.reviews.ui2.HelpfulViewModel
import app.reviews.ui2.ReviewCountViewModel
import app.reviews.ui2.SearchViewModel
import app.reviews.ui2.StarRatingViewModel
import app.reviews.ui2.StarRatingsViewModel
import app.text.HtmlTextFormatter
import com.eldaza.jossandmain.R
import com.eldaza.models.responses.WFCustomerPhoto
import com.eldaza.models.responses.WFProductReview
import com.eldaza.models.responses.WFProductReviewGroup
import com.eldaza.models.responses.WFReviewBubbleFilterResponse
import com.eldaza.models.responses.WFReviewHistogram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The reviews screen's own rules: how a review response becomes a row, the helpful vote and
 * translation toggles, the sort and star filters, and the "showing N of M" paging text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductReviewsRulesTest {

    private val resources: Resources get() = RuntimeEnvironment.getApplication().resources
    private val html = HtmlTextFormatter()

    private fun review(configure: WFProductReview.() -> Unit) =
        ReviewViewModel(WFProductReview().apply(configure), resources, html, "SKU1")

    /** Records what the helpful row reports, in order. */
    private class Interactions : HelpfulViewModel.HelpfulInteraction {
        val calls = mutableListOf<String>()
        override fun onHelpfulVoted(reviewId: Int) { calls += "voted:$reviewId" }
        override fun onHelpfulRemoved(reviewId: Int) { calls += "removed:$reviewId" }
        override fun onHelpfulAdded(reviewId: Int) { calls += "added:$reviewId" }
        override fun onHelpfulUpdated(reviewId: Int) { calls += "updated:$reviewId" }
        override fun onHelpfulCountChanged(reviewId: Int) { calls += "count:$reviewId" }
        override fun onHelpfulStateChanged(reviewId: Int, isVoted: Boolean) { calls += "state:$reviewId:$isVoted" }
        override fun onReportRequested(badgeId: Int) { calls += "report:$badgeId" }
        override fun getCommentCountValue(): Int = 0
        override fun isFlaggedText(language: String?): Boolean = language != null
    }

    @Test
    fun reviewResponseMapsToRow() {
        val row = review {
            reviewerName = "Ann"
            reviewerLocation = "Oslo"
            productComments = "<b>Great</b> sofa"
            reviewerBadgeId = 1
        }
        // Markup is dropped from the comment; a location switches to the name-and-location format.
        assertEquals("Great sofa", row.reviewComments)
        assertEquals(resources.getString(R.string.domain_reviewer_details_format, "Ann", "Oslo"), row.reviewDetail)
        assertEquals("Ann", review { reviewerName = "Ann" }.reviewDetail)
        // Badge 1 is the top-5 reviewer badge; photos are hidden without customer photos.
        assertTrue(row.isTopReviewerBadge())
        assertEquals(resources.getString(R.string.melnelio_top_reviewer_badge_name_format, 5), row.getBadgeName(resources))
        assertEquals(android.view.View.GONE, row.getPhotosVisibility())
        val withPhoto = review { valriVia = listOf(WFCustomerPhoto().apply { src = "a.jpg"; ireId = 7L }) }
        assertEquals(android.view.View.VISIBLE, withPhoto.getPhotosVisibility())
    }

    @Test
    fun badgeNameFallsBackToVerifiedBuyer() {
        // Id 0 with a verified buyer gets the verified text; an unknown id gets the badge name.
        assertEquals(resources.getString(R.string.melnelio_verified_buyer_badge_text),
            review { isVerifiedBuyer = true }.getBadgeName(resources))
        assertEquals(resources.getString(R.string.melnelio_verified_buyer_badge_name),
            review { reviewerBadgeId = 99; isVerifiedBuyer = true }.getBadgeName(resources))
        assertFalse(review { reviewerBadgeId = 99 }.isTopReviewerBadge())
    }

    @Test
    fun helpfulVoteTogglesCountAndReportsNewState() {
        val interactions = Interactions()
        val row = HelpfulViewModel(review { reviewId = 4; reviewHelpfulCount = 7 }, interactions, resources, false)

        row.onHelpfulClicked()
        assertEquals(8, row.dataModel.reviewHelpfulCount)
        row.onHelpfulClicked()
        assertEquals(7, row.dataModel.reviewHelpfulCount)
        assertEquals(listOf("state:4:true", "state:4:false"), interactions.calls)
    }

    @Test
    fun translationToggleBranches() {
        val interactions = Interactions()
        // No translation yet: turning it on asks for one.
        val untranslated = HelpfulViewModel(review { reviewId = 1; productComments = "Hej" }, interactions, resources, false)
        untranslated.onExpandToggled()
        assertTrue(untranslated.dataModel.isCommentTranslated)
        assertEquals("Hej", untranslated.reviewText)
        // A translation arrives and is shown; turning it off shows the original again.
        untranslated.dataModel.applyTranslation("Hi")
        assertEquals("Hi", untranslated.reviewText)
        untranslated.onExpandToggled()
        assertFalse(untranslated.dataModel.isCommentTranslated)
        assertEquals("Hej", untranslated.reviewText)
        assertEquals(listOf("added:1", "count:1", "updated:1", "count:1"), interactions.calls)
        // An empty translation clears the translated flag.
        untranslated.dataModel.applyTranslation("")
        assertFalse(untranslated.dataModel.isCommentTranslated)
    }

    @Test
    fun sortOrderByName() {
        val sort = ReviewSortViewModel()
        assertEquals(ReviewSortViewModel.ReviewSortOrder.RELEVANCE.ordinal, sort.sortType)
        sort.setSortType("IMAGE")
        assertEquals(ReviewSortViewModel.ReviewSortOrder.IMAGE.ordinal, sort.sortType)
        assertEquals("INCLUDED_CUSTOMERIMAGES", ReviewSortViewModel.ReviewSortOrder.IMAGE.trackingValue)
        // The tracking value is not a name.
        val failure = runCatching { sort.setSortType("INCLUDED_CUSTOMERIMAGES") }.exceptionOrNull()
        assertTrue(failure is IllegalArgumentException)
        assertEquals(ReviewSortViewModel.ReviewSortOrder.IMAGE.ordinal, sort.sortType)
    }

    @Test
    fun keywordFilterPillsReportSelection() {
        val picks = mutableListOf<String>()
        val filters = BubbleFilterViewModel(ReviewsBubbleFilterDataModel(listOf(
            WFReviewBubbleFilterResponse(11, "soft", "cushion", "SKU", "12", "p1"),
            WFReviewBubbleFilterResponse(12, "", "color", "SKU", "5", "p2")
        )), resources, object : BubbleFilterViewModel.BubbleFilterInteraction {
            override fun onPillSelected(keyword: String, id: Int, index: Int) { picks += "$keyword/$id/$index" }
            override fun onPillDeselected() { picks += "none" }
        })
        // Pills are only addressable once built.
        assertTrue(runCatching { filters.selectPill(0) }.exceptionOrNull() is IndexOutOfBoundsException)

        val pills = filters.createPillComponents()
        assertEquals(listOf("soft cushion 12", "color 5"), pills.map { it.text })
        pills[1].clickListener(true)
        pills[1].clickListener(false)
        assertEquals(listOf("color/12/1", "none"), picks)
        filters.selectPill(0)
        assertTrue(pills[0].isClicked)
        assertEquals(android.view.View.GONE, BubbleFilterViewModel(ReviewsBubbleFilterDataModel(emptyList()), resources,
            object : BubbleFilterViewModel.BubbleFilterInteraction {
                override fun onPillSelected(keyword: String, id: Int, index: Int) = Unit
                override fun onPillDeselected() = Unit
            }).bubbleFiltersVisibility)
    }

    @Test
    fun starFilterCountsPercentsAndToggles() {
        val group = WFProductReviewGroup().apply {
            ratingCount = 7
            histograms = listOf(
                WFReviewHistogram().apply { rating = 5; count = 3 },
                WFReviewHistogram().apply { rating = 1; count = 0 }
            )
        }
        val histogram = ReviewHistogramViewModel(group, -1)
        // 3 of 7 truncates to 42 percent; a rating missing from the histograms counts 0.
        assertEquals(42, histogram.getPercentForRating(5))
        assertEquals(0, histogram.getCountForRating(3))

        val selected = mutableListOf<Int>()
        val stars = StarRatingsViewModel(histogram, object : StarRatingsViewModel.StarRatingInteraction {
            override fun onRatingSelected(rating: Int) { selected += rating }
        })
        // A rating with no reviews ignores taps; tapping the selected rating again clears it.
        stars.oneStarRatingViewModel.onRatingClicked(null)
        stars.fiveStarRatingViewModel.onRatingClicked(null)
        assertTrue(stars.fiveStarRatingViewModel.isSelected)
        assertFalse(stars.fourStarRatingViewModel.isSelected)
        stars.fiveStarRatingViewModel.onRatingClicked(null)
        assertEquals(-1, histogram.selectedStarRating)
        assertEquals(listOf(5, 5), selected)

        // Without any ratings every percentage is 0.
        assertEquals(0, ReviewHistogramViewModel(WFProductReviewGroup().apply { histograms = group.histograms }, -1)
            .getPercentForRating(5))
    }

    @Test
    fun showingTextCapsAtTotalAndOffersClearOnlyWhileSearching() {
        val page = ReviewsPageDataModel()
        val count = ReviewCountViewModel(page, resources, html, object : ReviewCountViewModel.ReviewCountInteraction {
            override fun onClearSearchClicked() = Unit
        })

        page.update("", 57, 10, 3)
        assertTrue(count.buildShowingText().toString().contains("Showing 30 of 57 reviews"))
        assertFalse(count.buildShowingText().toString().contains(resources.getString(R.string.reviews_clear)))

        page.update("sofa", 57, 7, 6)
        val searching = count.buildShowingText().toString()
        assertTrue(searching.contains("Showing 57 of 57 reviews"))
        assertTrue(searching.contains("\"sofa\""))
        assertTrue(searching.contains(resources.getString(R.string.reviews_clear)))
    }

    @Test
    fun searchBarOffersClearOnceAQueryIsTyped() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<ReviewSearchBinding>(
            LayoutInflater.from(context), R.layout.reviews_search, FrameLayout(context), false
        )!!
        binding.setViewModel(SearchViewModel(ReviewSearchViewModel(true).apply { reviewSearch = "sofa" },
            object : SearchViewModel.SearchInteraction {
                override fun onSearchSubmitted(query: String) = Unit
                override fun onSearchBarTapped() = Unit
            }))
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.clearButton.visibility)
    }
}
