/*
 * Builds the "showing X of Y reviews" status line for the reviews page. When a search is active,
 * the line also names the search term and includes a clear link. The HTML string is converted to
 * Spanned through HtmlTextFormatter. clickableSpans builds a new span on each read that forwards a
 * tap to ReviewCountInteraction.onClearSearchClicked.
 */
package app.reviews.ui2

import android.content.res.Resources
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.databinding26.base.BaseViewModel
import com.eldaza.jossandmain.R.color as ColorIds
import com.eldaza.jossandmain.R.string as ResourceStrings
import app.reviews.ui.ReviewsPageDataModel
import app.text.HtmlTextFormatter

class ReviewCountViewModel internal constructor(
    dataModel: ReviewsPageDataModel,
    private val resources: Resources,
    private val stringUtil: HtmlTextFormatter,
    private val interaction: ReviewCountInteraction,
) : BaseViewModel<ReviewsPageDataModel>(dataModel) {

    val clickableSpans: List<ClickableSpan>
        get() {
            val list: MutableList<ClickableSpan> = ArrayList()
            // The primary color is read once per getter call and captured by the span.
            val color = resources.getColor(ColorIds.legacy_color_primary, null)
            list.add(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    interaction.onClearSearchClicked()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Drops the default link underline and paints the span in the primary color.
                    ds.isUnderlineText = false
                    ds.color = color
                }
            })
            return list
        }

    fun buildShowingText(): Spanned {
        // Caps the shown count at page × PAGE_COUNT. With 27 reviews, page 2 gives 20 and page 3
        // gives 27, since 30 exceeds the total.
        val count =
            if (dataModel.totalReviewsCount > dataModel.page * PAGE_COUNT) dataModel.page * PAGE_COUNT else dataModel.totalReviewsCount
        // Stays empty with no search term, so the combined format receives an empty label.
        var searchTitle = ""
        if (dataModel.reviewSearch.isNotEmpty()) {
            searchTitle += resources.getString(
                ResourceStrings.melnelio_showing_reviews_with_label,
                dataModel.reviewSearch
            )
        }

        val countString = resources.getString(
            ResourceStrings.melnelio_showing_reviews,
            count.toString(),
            dataModel.totalReviewsCount.toString()
        )
        // The clear label is wrapped in an anchor element so it becomes a link in the HTML
        // conversion.
        val clearText = "<a href=>" + (
            resources.getString(
                ResourceStrings.reviews_clear
            )
            ) + "</a>"
        // The clear link is included only while a search term is set.
        val clearWithPadding = if (dataModel.reviewSearch.isNotEmpty()) clearText else ""
        val statusString =
            resources.getString(
                ResourceStrings.melnelio_showing_reviews_with_search_and_count,
                countString,
                searchTitle,
                clearWithPadding
            )

        return stringUtil.toSpanned(statusString)
    }

    interface ReviewCountInteraction {
        fun onClearSearchClicked()
    }

    companion object {
        /**
         * Page size used to work out how many reviews are shown so far.
         */
        private const val PAGE_COUNT = 10
    }
}
