/*
 * Builds the text view models of a list header from a HeaderDataModel: a title, a room count
 * formatted from the total count, and a filter action whose visibility depends on the store
 * configuration. Each view model is created anew on every property read, so it picks up the
 * current resources and data. Clicks on the action, whether through its view model or through
 * onActionClick, all go to HeaderInteractions.onFilterClicked.
 */
package app.jalremex.ui

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.jalremex.R
import app.jalremex.model.HeaderDataModel
import app.resources6.StoreConfig
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * View model for the Shop the Look header: title, room count and filter action.
 */
open class JalreMexHeaderBinder(
    headerDataModel: HeaderDataModel,
    private val interactions: HeaderInteractions,
    private val resources: Resources,
    private val storeFeatureProvider: StoreConfig
) : BaseViewModel<HeaderDataModel>(headerDataModel) {
    /**
     * A custom getter, so every read builds a fresh view model instead of caching one.
     */
    val filterActionText get() = createFilterActionText()
    /**
     * The filter action is GONE, not just INVISIBLE, when the store has no filtering, so it takes
     * no layout space.
     */
    fun getVisibility() = if (storeFeatureProvider.isFilterAvailable()) View.VISIBLE else View.GONE
    /**
     * Click path for a bound view; it reaches the same callback as the onClick set in
     * createFilterActionText.
     */
    fun onActionClick(view: View) =
        interactions.onFilterClicked()

    val titleText get() = createTitleText()
    val roomCountText get() = createRoomCountText()

    /**
     * All the click events contained within the header.
     */
    interface HeaderInteractions {

        fun onFilterClicked()
    }

    private fun createFilterActionText() : ActionTextComponent.ActionTextViewModel {
        val filterTextViewModel = ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.ActionFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        )
        filterTextViewModel.text = resources.getString(R.string.filter_action_text)
        filterTextViewModel.icon = R.drawable.filter_icon
        // The lambda holds the interactions reference, so the view model stays tied to this
        // binder's listener.
        filterTextViewModel.onClick = {
            interactions.onFilterClicked()
        }
        return filterTextViewModel
    }

    private fun createTitleText() : TextComponent.TextViewModel {
        val titleTextViewModel =
            TextComponentFactory.createTextComponent()
        titleTextViewModel.text = resources.getString(R.string.jalremex_room_ideas)
        titleTextViewModel.maxLines = Gravity.START
        return titleTextViewModel
    }


    private fun createRoomCountText(): TextComponent.TextViewModel {
        TextComponentFactory.prepare()
        val roomCountViewModel =
            TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
        // The total count is passed as the sole format argument, so a count of 12 fills the room
        // count format string with 12.
        roomCountViewModel.text = resources.getString(R.string.jalremex_number_of_rooms_format, dataModel.totalCount)
        roomCountViewModel.maxLines = Gravity.START
        return roomCountViewModel
    }
}
