/*
 * Produces the "clear all" action text and forwards user actions to ClearAllInteractions. The view
 * model has no data of its own, so it wraps an empty anonymous BaseDataModel. There are two
 * separate routes: handleClearClick reports onClearAllClicked, while a tap on the action text
 * built by createClearAllAction reports onClearSelectedClicked.
 */
package myaccount.filter.viewmodel

import android.content.res.Resources
import android.view.View
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.textcomponent.style.ActionTextStyle
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import com.app.myaccount.R
import com.eldaza.component.foundational.actiontext.ActionTextComponent

open class ClearAllViewModel(
    private val resources: Resources,
    private val interactions: ClearAllInteractions,
) : BaseViewModel<BaseDataModel>(object : BaseDataModel() {}) {

    fun handleClearClick(view: View?) {
        interactions.onClearAllClicked()
    }

    // The action text uses primary-label color for both its drawable and its font, at size 1000
    // with regular weight, and is labelled with the clear-all string.
    open fun createClearAllAction(): ActionTextComponent.ActionTextViewModel {
        // The first two style values keep their defaults
        val actionTextViewModel = ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular,
                ),
            ),
        )
        actionTextViewModel.setText(resources.getString(R.string.myaccount_clear_all));
        // The click handler captures interactions, so every action text built here reports to the
        // same callback.
        actionTextViewModel.setClickListener { interactions.onClearSelectedClicked() }
        return actionTextViewModel;
    }

    // onClearSelectedClicked comes from the action text's click, and onClearAllClicked comes from
    // handleClearClick.
    interface ClearAllInteractions {
        fun onClearSelectedClicked()
        fun onClearAllClicked()
    }
}
