/*
 * Builds the display state for one review section: a header, a subheader, a "sort by" action and a
 * "see more" link. All text is resolved once in init from the data model's resource ids, so later
 * changes to the data model are not reflected. Taps on the sort and see-more controls go to the
 * caller's ReviewContainerInteraction. getDataContainer passes this object's Resources on to the
 * nested review data container before returning it.
 */
package app.review.pastcard

import android.content.res.Resources
import android.view.View
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.textcomponent.style.ActionTextStyle
import com.eldaza.ugc.R
import ugc.review.container.ReviewCardType
import ugc.review.container.ReviewContainer as ReviewContainerDataModel

class ReviewContainer(
    dataModel: ReviewContainerDataModel,
    private val resources: Resources,
    private val interaction: ReviewContainerInteraction,
    private val sortBySetting: String
) : BaseViewModel<ReviewContainerDataModel>(dataModel) {

    val reviewContainerHeader: String
    val reviewContainerSubHeader: String
    val sortByActionText = ActionTextComponent.ViewModel(
        ActionTextStyle(
            drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
            fontAttributes = FontAttributes(
                ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                ActionTextStyle.ActionTextFontSize.FontSize1000,
                ActionTextStyle.ActionTextFontStyle.BaseRegular
            )
        )
    )
    val sortByVisibility: Int
    val seeMoreText: String
    val seeMoreTextVisibility: Int

    init {
        with(dataModel) {
            reviewContainerHeader = resources.getString(containerHeading)
            reviewContainerSubHeader = resources.getString(containerSubHeading)
            sortByActionText.apply {
                // The text is the localized label, a single space, then the raw sortBySetting
                // value.
                text = "${resources.getString(R.string.ugc_sort_by_label)} $sortBySetting"
                iconRes = R.drawable.ugc_domain_sort_icon
                onClick = {
                    interaction.onSortByClicked()
                }
            }
            // An empty sortBySetting hides the whole sort control, even though its text and click
            // handler are still set above.
            sortByVisibility = if (sortBySetting.isNotEmpty()) View.VISIBLE else View.GONE
            // Inside with(dataModel), a bare seeMoreText means the data model's resource id, so
            // the qualified name is needed to assign this class's string field.
            this@ReviewContainer.seeMoreText = resources.getString(seeMoreText)
            // See-more is hidden only when both tests hold: count at or below 3 and a non-pending
            // card type. A past-review card with count 3 hides it, count 4 shows it, and a pending
            // card with count 1 shows it.
            seeMoreTextVisibility =
                if (count <= MAX_COUNT_BEFORE_SEE_MORE_VISIBLE && reviewCardType != ReviewCardType.PENDING_REVIEW) View.GONE else View.VISIBLE
        }
    }

    /**
     * apply returns the data model's own container after setting its resources, so each call
     * changes and returns that same object.
     */
    fun getDataContainer() = dataModel.reviewDataContainer.apply {
        resources = this@ReviewContainer.resources
    }

    /**
     * Sends the card type from the data model so the listener knows which list to expand.
     */
    fun onSeeMoreTapped() {
        interaction.onSeeMoreClicked(dataModel.reviewCardType)
    }

    interface ReviewContainerInteraction {
        fun onSortByClicked()
        fun onSeeMoreClicked(reviewCardType: ReviewCardType)
    }

    companion object {
        private const val prefix = "reviewContainer"
        /**
         * The highest count for which the see-more link stays hidden on non-pending cards.
         */
        private const val MAX_COUNT_BEFORE_SEE_MORE_VISIBLE = 3
    }
}
