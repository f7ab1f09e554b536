/*
 * Backs the forced-update screen with data-binding view models for a headline, a message, a
 * loading button, a progress value and an optional dismiss action. The update type given at
 * construction picks the message text and whether a dismiss action exists, and both are fixed in
 * init. User actions leave only through the Interactions callbacks, while the button and progress
 * change later through bindable setters that notify the binding layer.
 */
package app.update.ui

import android.content.res.Resources
import androidx.databinding.Bindable
import app.core.main.BR
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor
import app.update.R
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.button.LoadingButtonComponent.LoadingButtonViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import common.text.TextViewModelSupport

// No data model is needed, so an empty one is handed to the base class
class ForcedUpdateViewModel(
    private val interactions: Interactions,
    private val resources: Resources,
    private val updateType: UpdateType
) : BaseViewModel<BaseDataModel>(object : BaseDataModel() {}) {
    // Implemented by the screen's owner: onUpdateClicked comes from the loading button, and
    // onDismissRequested comes from the dismiss action, which only the soft type creates.
    interface Interactions {
        fun onUpdateClicked()
        fun onDismissRequested()
    }

    val headLineViewModel: TextViewModel
    val messageViewModel: TextViewModel

    // The setter sets the button's text, full width and click handler before storing it, and needs
    // a non-null value; the handler brings the animated view to the front and calls
    // onUpdateClicked only while isAnimatedViewVisible() is false.
    @Bindable
    var loadingButtonViewModel: LoadingButtonViewModel? = null
        set(value) {
            value!!.apply {
                buttonViewModel.setText(resources.getString(R.string.forced_update_visit_google_play))
                buttonViewModel.fillParent()
                buttonViewModel.setButtonClickListener {
                    if (!isAnimatedViewVisible()) {
                        bringAnimatedViewToFront()
                        interactions.onUpdateClicked()
                    }
                }
            }
            field = value
            // Lets bound views pick up the new button; without it the layout keeps showing the old
            // one.
            notifyPropertyChanged(BR.loadingButtonViewModel)
        }

    // Holds the download percentage written by the controller, and each assignment notifies the
    // binding even when the value is unchanged.
    @Bindable
    var progress = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.progress)
        }

    // Null for the hard type, so bound layouts must handle a missing action.
    val dismissViewModel: ActionTextViewModel?

    init {
        headLineViewModel = TextViewModelSupport.createTextViewModel(TextComponentFactory).also {
            TextViewModelSupport.applyText(
                resources,
                R.string.forced_update_title,
                "resources.getString(R.string.forced_update_title)",
                it,
                1
            )
        }

        messageViewModel = with(TextComponentFactory) {
            SpacedTextStyle(
                FontAttributes(
                    fontStyle = FontStyle.Regular,
                    fontSize = TextStyle.Size1000,
                    fontColor = FontColor.MutedLabelFontColor
                )
            ).createTextComponent()
        }.apply {
            // Each UpdateType value maps to its own message string, and the exhaustive when needs
            // a new branch if a value is added.
            text = (
                when (updateType) {
                    UpdateType.HARD -> resources.getString(R.string.forced_update_message_content)
                    UpdateType.SOFT -> resources.getString(R.string.forced_update_soft_message)
                }
            )
            // Limits the message to a single line for either type.
            maxLines = 1
        }

        dismissViewModel = when (updateType) {
            UpdateType.HARD -> null
            UpdateType.SOFT -> ActionTextViewModel(
                ActionTextStyle(
                    drawableColor = FontColor.PrimaryLabelFontColor,
                    fontAttributes = FontAttributes(
                        fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular,
                        fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                        fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel
                    )
                )
            ).apply {
                setText(resources.getString(R.string.forced_update_soft_dismiss))
                setClickListener {
                    interactions.onDismissRequested()
                }
            }
        }
    }
}
