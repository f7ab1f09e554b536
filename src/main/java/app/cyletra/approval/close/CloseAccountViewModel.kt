/*
 * Binding model for the close-account drawer, which has three sections: the main prompt, a
 * confirmation and an error message. Three observable visibility fields choose the section,
 * starting with the main prompt visible and the other two gone. Child text, button and action-text
 * models are built from string resources during construction, and their clicks go to the supplied
 * interactions. The presenter changes the visibility fields after the request completes.
 */
package app.cyletra.approval.close

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import app.cyletra.R
import app.cyletra.ViewIds
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel

class CloseAccountViewModel(
    private val resources: Resources,
    private val storeName: String,
    val interactions: CloseAccountInteractions
) : BaseViewModel<BaseDataModel>(
    dataModel = object : BaseDataModel() {
        // empty base data model
    }
) {

    interface CloseAccountInteractions {
        fun onCloseAccount()
        fun onBack()
        fun onContinueShopping()
    }

    // Visibility state - main view vs confirmation view
    var closeAccountVisibility: Int = View.VISIBLE
        set(value) {
            field = value
            // Each setter notifies the binding with its ViewIds id; without this, the layout would
            // not react when the presenter changes the section.
            notifyPropertyChanged(ViewIds.closeAccountVisibility)
        }

    var confirmationVisibility: Int = View.GONE
        set(value) {
            field = value
            notifyPropertyChanged(ViewIds.confirmationVisibility)
        }

    var errorMessageVisibility: Int = View.GONE
        set(value) {
            field = value
            notifyPropertyChanged(ViewIds.errorMessageVisibility)
        }

    init {
        // Kotlin runs init blocks and property initializers in declaration order, so this block
        // must stay above the createTextComponent calls below.
        TextComponentFactory.ensureInitialized()
    }

    // Main view components
    val modalTextViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            fontAttributes = FontAttributes(
                fontColor = FontColor.DefaultLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Regular
            )
        )
    ).apply {
        // The store name fills the placeholder in the message, and the presenter passes the
        // app_name string for it.
        text = resources.getString(R.string.cyletra_approval_close_account_message, storeName)
        textGravity = Gravity.CENTER
    }

    val closeAccountBtnViewModel = PrimaryButtonViewModel().apply {
        setText(resources.getString(R.string.cyletra_approval_close_account))
        // The listener reads backCTAViewModel, which is declared below; this works because the
        // lambda runs only on a click, after construction is done.
        setButtonClickListener {
            // Both controls are disabled before the request starts, so the request cannot be sent
            // twice and back cannot be pressed while it is in flight; nothing here enables them
            // again, and the outcome then hides this section.
            setEnabled(false)
            backCTAViewModel.isEnabled = false
            interactions.onCloseAccount()
        }
    }

    val backCTAViewModel = ActionTextViewModel(
        actionTextStyle = ActionTextStyle(
            drawableColor = FontColor.PrimaryLabelFontColor,
            fontAttributes = FontAttributes(
                fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
            )
        )
    ).apply {
        text = resources.getString(R.string.cyletra_approval_back)
        // Back goes through onBack, which the presenter tracks before asking the router to dismiss
        // the drawer.
        setActionClickListener { interactions.onBack() }
    }

    // Confirmation view components
    val confirmationMessageViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            fontAttributes = FontAttributes(
                fontColor = FontColor.DefaultLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Regular
            )
        )
    ).apply {
        text = resources.getString(R.string.cyletra_approval_close_account_confirmation_message)
        textGravity = Gravity.CENTER
    }

    // Shown only in the confirmation section; its click leads the router to dismiss the drawer and
    // pop the back stack.
    val continueShoppingBtnViewModel = PrimaryButtonViewModel().apply {
        setText(resources.getString(R.string.cyletra_approval_continue_shopping))
        setButtonClickListener { interactions.onContinueShopping() }
    }

    // Error view components
    val errorMessageViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            fontAttributes = FontAttributes(
                fontColor = FontColor.DefaultLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Regular
            )
        )
    ).apply {
        // The error section has a primary and a secondary line, both centred like the other texts.
        text = resources.getString(R.string.cyletra_approval_close_account_error_message)
        textGravity = Gravity.CENTER
    }

    val errorMessageSecondaryViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            fontAttributes = FontAttributes(
                fontColor = FontColor.DefaultLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Regular
            )
        )
    ).apply {
        text = resources.getString(R.string.cyletra_approval_close_account_error_message_secondary)
        textGravity = Gravity.CENTER
    }
}
