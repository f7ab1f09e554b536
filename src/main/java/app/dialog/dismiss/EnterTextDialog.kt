/*
 * Shows a dialog that asks for one line of free text, with an optional message, and passes the
 * typed text to an EnterTextConfirmListener. onCreate inflates the layout, fills in the message
 * and hint, and wires both the keyboard's Done action and the ok button to the listener. The
 * cancel button calls cancel(). onStart centres the title once the dialog is shown. Both confirm
 * paths hide the soft keyboard through the View.hideKeyboard extension.
 */
package app.dialog.dismiss

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.ui.common.dialogs.resources.R
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.eldaza.common.views.textview.WFEditText

open class EnterTextDialog(
    context: Context,
    private val dialogTitle: String,
    private val dialogMessage: String,
    private val okTitle: String,
    private val cancelTitle: String,
    private val dialogHint: String,
    private var action: EnterTextConfirmListener
) : AppCompatDialog(context, R.style.DialogsEldazaDialog) {

    companion object

    /**
     * Called with the input's text at the moment of confirming, which may be empty because no
     * check is made on it.
     */
    interface EnterTextConfirmListener {
        fun onConfirm(inputText: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks the window to show the soft keyboard when the dialog opens, so that together with
        // requestFocus below the user can type at once.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        setContentView(R.layout.dialogs_enter_text_dialog)

        setTitle(dialogTitle)

        // The !! throws if the layout has no view with this id.
        val messageText = findViewById<TextComponent>(R.id.message)!!
        // An empty message hides the view entirely rather than leaving a blank gap above the
        // input.
        if (dialogMessage.isEmpty()) {
            messageText.visibility = View.GONE
        } else {
            val textViewModel = TextComponentFactory.deprecated.createTextComponent(SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.MutedLabelFontColor,
                    TextStyle.Size500,
                    FontStyle.Regular
                )
            ))
            textViewModel.text = dialogMessage
            // This overrides the muted colour set in the style above, so the message is drawn in
            // the default label colour.
            textViewModel.textColor = TextColor.FontColor.DefaultLabelFontColor
            messageText.componentViewModel = textViewModel
        }

        val editText = findViewById<WFEditText>(R.id.text_input_edit_text)!!

        editText.hint = dialogHint
        editText.requestFocus()
        // Only IME_ACTION_DONE is handled and consumed by returning true. Other actions return
        // false so the default editor handling still runs.
        editText.setOnEditorActionListener { textView: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                action.onConfirm(editText.text.toString())
                // currentFocus is the dialog window's focused view. If nothing has focus, the
                // keyboard is left as it is.
                currentFocus?.hideKeyboard()
                true
            } else {
                false
            }
        }

        val cancelButton = findViewById<ButtonComponent>(R.id.cancel_button)!!
        cancelButton.componentViewModel = ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
            setText(cancelTitle)
            setButtonClickListener {
                    cancel()
                }
            // A resource id of 0 is passed for both the icon and the background.
            setIconRes(0)
            setBackgroundDrawableRes(0)
        }

        val okButton = findViewById<ButtonComponent>(R.id.ok_button)!!
        okButton.componentViewModel = ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
            setText(okTitle)
            setButtonClickListener {
                    currentFocus?.hideKeyboard()
                    // Looks the input up again by id, which returns the same view as editText
                    // above.
                    action.onConfirm(findViewById<WFEditText>(R.id.text_input_edit_text)!!.text.toString())
                }
            setIconRes(0)
            setBackgroundDrawableRes(0)
        }
    }


    override fun onStart() {
        super.onStart()
        // Looks up the framework title view with a nullable type, so the gravity change is skipped
        // if the window has no such view.
        val titleView = findViewById<TextView?>(android.R.id.title);
        titleView?.gravity = Gravity.CENTER
    }

    /**
     * Hides the keyboard attached to this view's window token, passing 0 as the flags.
     */
    fun View.hideKeyboard() {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(windowToken, 0)
    }

}
