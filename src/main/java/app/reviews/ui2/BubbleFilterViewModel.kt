/*
 * Builds the view state for a row of review keyword filter pills from
 * ReviewsBubbleFilterDataModel: whether the row shows, a bold heading, and one pill per filter
 * response. createPillComponents fills a list held by the view model. selectPill and deselectPill
 * then look pills up by position in that list, so createPillComponents must run before either is
 * called. Each pill's click listener forwards to BubbleFilterInteraction.
 */
package app.reviews.ui2

import android.content.res.Resources
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle as FontWeight
import app.design.token.TextColor.FontColor
import com.eldaza.jossandmain.R.string as ResourceStrings
import app.reviews.ui.ReviewsBubbleFilterDataModel
import app.textcomponent.style.SpacedTextStyle
import app.ui.pill.PillBuilder
import com.eldaza.component.foundational.pill.PillComponent
import com.eldaza.component.foundational.text.TextComponent

class BubbleFilterViewModel internal constructor(
    dataModel: ReviewsBubbleFilterDataModel,
    resources: Resources,
    private val interaction: BubbleFilterInteraction,
) : BaseViewModel<ReviewsBubbleFilterDataModel>(dataModel) {

    /**
     * Pills are added in the order of bubbleFilterResponses, so a list position equals the
     * response index passed to onPillSelected.
     */
    private val pillComponentViews: MutableList<PillComponent.PillViewModel> = ArrayList()

    /**
     * Fixed at construction: an empty response list hides the filter row.
     */
    val bubbleFiltersVisibility: Int = if (dataModel.bubbleFilterResponses.isNotEmpty()) {
        View.VISIBLE
    } else {
        View.GONE
    }

    val bubbleFilterReviewText: TextComponent.TextViewModel =
        TextComponentFactory.deprecated
            .createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        FontColor.DefaultLabelFontColor,
                        FontSize.Size1000,
                        FontWeight.Bold,
                    ),
                ),
            ).apply {
                text = resources.getString(ResourceStrings.reviews_bubble_filter_text)
            }

    fun selectPill(index: Int) {
        // An index outside the built list throws IndexOutOfBoundsException.
        val pill = pillComponentViews[index]
        pill.isClicked = true
        // Notifies bound views so the pill redraws in its new clicked state.
        pill.notifyChange()
    }

    fun deselectPill(index: Int) {
        val pill = pillComponentViews[index]
        pill.isClicked = false
        pill.notifyChange()
    }

    fun createPillComponents(): List<PillComponent.PillViewModel> {
        dataModel.bubbleFilterResponses.forEachIndexed { index, item ->
            val keyword = if (item.adjective.isNotEmpty()) {
                item.adjective + " " + item.aspect
            } else {
                item.aspect
            }

            val pill = PillBuilder.createPill {
                // Appends the count, so 12 occurrences gives "friendly staff 12".
                text = "$keyword ${item.occurrences}"
                // The listener receives the pill's new state; only selection carries the keyword,
                // id and index.
                clickListener = { isClicked ->
                    if (isClicked) {
                        interaction.onPillSelected(keyword, item.id, index)
                    } else {
                        interaction.onPillDeselected()
                    }
                }
            }

            pillComponentViews.add(pill)
        }

        // Returns the same mutable list the view model keeps, so selectPill and deselectPill act
        // on these pill instances.
        return pillComponentViews
    }

    interface BubbleFilterInteraction {
        fun onPillSelected(keyword: String, id: Int, index: Int)
        fun onPillDeselected()
    }
}
