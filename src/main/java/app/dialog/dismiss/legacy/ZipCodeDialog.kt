/*
 * Shows a dialog that confirms a five-digit zip code, with a numeric input pre-filled from the
 * caller and cancel/ok buttons. create builds the dialog from a ZipCodeModalPresenter's dataModel.
 * It routes confirmations through ZipCodeInteractionListener and dismissals through
 * LegacyViewModelDismissListener. In onCreate, the keyboard's Done action and the ok button reach
 * onConfirm only when the input is exactly five characters long. A shorter input on ok shows an
 * error text, while on Done it is consumed silently. onStart centres the title.
 */
package app.dialog.dismiss.legacy

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.ui.common.dialogs.resources.R
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textinput.TextInputPresets
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.modal.zipcode.presenter.ZipCodeInteractionListener
import app.modal.zipcode.presenter.ZipCodeModalPresenter
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent

open class ZipCodeDialog(
    context: Context,
    private val dialogTitle: String,
    private val dialogMessage: String,
    private var inputZipCode: String,
    private var errorMessage: String,
    private val okTitle: String,
    private val cancelTitle: String,
    private var action: ZipCodeConfirmListener
) : AppCompatDialog(context, R.style.DialogsEldazaDialogSlide) {

    companion object {
        /**
         * Used both as the input's maximum length and as the exact length required before
         * confirming.
         */
        private const val US_ZIPCODE_LENGTH = 5

        /**
         * Takes all strings from the presenter's dataModel and attaches a dismiss listener, so the
         * presenter is told about every dismissal, including one caused by the cancel button.
         */
        internal fun create(
            context: Context,
            viewModel: ZipCodeModalPresenter
        ): ZipCodeDialog =
            ZipCodeDialog(
                context = context,
                dialogTitle = viewModel.dataModel.title,
                dialogMessage = viewModel.dataModel.getMessage(),
                okTitle = viewModel.dataModel.getOkText(),
                cancelTitle = viewModel.dataModel.getCancelText(),
                inputZipCode = viewModel.dataModel.getInputZipCode(),
                errorMessage = viewModel.dataModel.getErrorMessage(),
                action = ZipCodeInteractionListener(viewModel)
            ).apply { setOnDismissListener(LegacyViewModelDismissListener(viewModel)) }
    }

    /**
     * Called only with text whose length equals US_ZIPCODE_LENGTH.
     */
    interface ZipCodeConfirmListener {
        fun onConfirm(inputZipcode: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialogs_zip_code_confirmation_dialog)

        setTitle(dialogTitle)

        // An empty message hides the message view.
        if (dialogMessage.isEmpty()) {
            findViewById<TextComponent>(R.id.zip_code_message)!!.visibility = View.GONE
        } else {
            findViewById<TextComponent>(R.id.zip_code_message)!!.componentViewModel = (
                TextComponentFactory.deprecated.createTextComponent(SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.DefaultLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    )
                )).apply {
                    text = dialogMessage
                    // Caps the message at 17 lines.
                    maxLines = 17
                }
            )
        }

        with(findViewById<TextInputComponent>(R.id.change_zip_code_input_edit_text)!!) {
            // Inside this apply, text refers to the view model's text, both when it is set here
            // and when it is read in onAction.
            val viewModel = TextInputPresets.createSingleLineInput().apply {
                text = inputZipCode
                maxLength = US_ZIPCODE_LENGTH
                maxLines = 1
                labelName = this@ZipCodeDialog.context.resources.getString(R.string.dialogs_zip_code_confirmation_hint)
                // Makes the input a number field, so the soft keyboard offers digits.
                inputType = InputType.TYPE_CLASS_NUMBER
                // Done is always consumed, but it confirms only at exactly five characters. For
                // example, "1234" plus Done returns true and does nothing visible, while "12345"
                // confirms and hides the keyboard.
                onAction = TextView.OnEditorActionListener { textView: TextView, actionId: Int, _: KeyEvent? ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (text.length == US_ZIPCODE_LENGTH) {
                            action.onConfirm(text)
                            currentFocus?.hideKeyboard()
                        }
                        true
                    } else {
                        false
                    }
                }
            }
            this.componentViewModel = viewModel
        }

        // Gives the input focus so typing goes straight into it.
        findViewById<TextInputComponent>(R.id.change_zip_code_input_edit_text)!!.requestFocus()

        findViewById<ButtonComponent>(R.id.cancel_button)!!.componentViewModel = (ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
            setText(cancelTitle)
            // -0x1 is the ARGB int with every bit set, which is opaque white.
            titleStyle.textColor = -0x1
            setButtonClickListener {
                cancel()
            }
            setIconRes(0)
            setBackgroundDrawableRes(0)
        })

        findViewById<ButtonComponent>(R.id.ok_button)!!.componentViewModel = (ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            0.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
            0.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }

            setText(okTitle)
            titleStyle.textColor = -0x1
            setButtonClickListener {
                    // Reads the component's current view model and casts it to TextInputViewModel,
                    // which throws if another model type was set.
                    val inputZipCodeText = findViewById<TextInputComponent>(R.id.change_zip_code_input_edit_text)!!.componentViewModel
                    // With maxLength at 5, a failing input is one that is too short. For example,
                    // "123" has length 3, which is not 5, so the error is shown.
                    if ((inputZipCodeText as TextInputComponent.TextInputViewModel).text.length != US_ZIPCODE_LENGTH) {
                        val errorTextView = findViewById<TextComponent>(R.id.change_zip_code_error_message)!!
                        errorTextView.componentViewModel = (
                            TextComponentFactory.deprecated.createTextComponent(SpacedTextStyle(
                                FontAttributes(
                                    TextColor.FontColor.SaleLabelFontColor,
                                    TextStyle.Size1000,
                                    FontStyle.Regular
                                )
                            )).apply {
                                // An empty errorMessage falls back to the bundled bad-zip string
                                // resource.
                                text =  this@ZipCodeDialog.errorMessage.ifEmpty { errorTextView.resources.getString(R.string.dialogs_zip_code_confirmation_bad_zip_error) }
                                maxLines = 17
                            }
                        )
                        errorTextView.visibility = View.VISIBLE
                    } else {
                        currentFocus?.hideKeyboard()
                        // Confirms with the text read freshly from the view model, which is
                        // exactly five characters on this branch.
                        action.onConfirm((findViewById<TextInputComponent>(R.id.change_zip_code_input_edit_text)!!.componentViewModel as TextInputComponent.TextInputViewModel).text)
                    }
                }
        })
    }

    override fun onStart() {
        super.onStart()
        // Looks up R.id.title from the dialogs resources rather than android.R.id.title. If it is
        // absent, centring is skipped.
        val titleView = findViewById<TextView?>(R.id.title)
        titleView?.gravity = Gravity.CENTER
    }

    /**
     * Hides the soft keyboard for this view's window, passing 0 as the flags.
     */
    fun View.hideKeyboard() {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(windowToken, 0)
    }
}
