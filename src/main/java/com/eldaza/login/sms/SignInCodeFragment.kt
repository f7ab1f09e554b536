/*
 * Shows the SMS sign-in code step as a bottom sheet dialog that is always opened fully expanded.
 * onCreateDialog restores email, code and the sent flag from saved state, then inflates the layout
 * and attaches the presenter. The presenter pushes view models back through the SignInCodeView
 * methods, and each one binds to a component found by id in fragmentView. loadingButton is kept so
 * the sign-in button's enabled and spinner state can change later. onStop ends loading and
 * detaches, onDismiss lets the presenter drop its references, and onSaveInstanceState writes the
 * three fields back under the companion keys.
 */
package com.eldaza.login.sms

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.cart.dialog.BaseBottomSheetFragment
import app.loading.LoadingButtonFactory
import app.loading.SpinnerLottieView
import app.login.R
import com.eldaza.login.sms.code.SmsCodeState
import app.tracking.WfTrackingManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.button.LoadingButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent
import javax.inject.Inject

class SignInCodeFragment : BaseBottomSheetFragment(), SignInCodeView {
    /**
     * Must be assigned before onCreateDialog runs, since attachView is called there and an unset
     * lateinit throws.
     */
    lateinit var presenter: SignInCodePresenter
    lateinit var router: SignInCodeRouter
    /**
     * Assigned in onCreateDialog, and every view callback reads it, so none of them may run before
     * the dialog is created.
     */
    private lateinit var fragmentView: View

    /**
     * Stays null until addSignInButton runs, so setSignInButtonEnabled and setLoading do nothing
     * before that.
     */
    private var loadingButton: LoadingButtonComponent.LoadingButtonViewModel? = null
    /**
     * Starts with an empty email, is filled from saved state on recreation, and is written out
     * again in onSaveInstanceState.
     */
    var signInCodeDataModel: SmsCodeState = SmsCodeState("")

    override fun setSignInButtonEnabled(isEnabled: Boolean) {
        loadingButton?.buttonViewModel?.setEnabled(isEnabled)
    }

    override fun addSignInButton(signInButton: ButtonComponent.ButtonViewModel) {
        // Wraps the presenter's plain button in a loading button with a spinner. Listener, text
        // and enabled state are copied once here, so later enabling goes through
        // setSignInButtonEnabled on this copy.
        val cta = LoadingButtonFactory.createLoadingButton(SpinnerLottieView(requireContext()))
        cta.buttonViewModel.setButtonClickListener(signInButton.getButtonClickListener())
        cta.buttonViewModel.setText(signInButton.getText())
        cta.buttonViewModel.setEnabled(signInButton.isEnabled())
        loadingButton = cta
        // Binds the copy, not the presenter's original view model, to the layout slot.
        fragmentView.findViewById<LoadingButtonComponent>(R.id.sign_in_code_sign_in_button)
            .componentViewModel = cta
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses an empty id when the tracking manager has none, so this needs wfTrackingManager
        // injected beforehand.
        setArgTransactionId(wfTrackingManager.transactionId.orEmpty())

        // Only on recreation. Missing keys fall back to an empty string and false.
        if (savedInstanceState != null) {
            signInCodeDataModel.email = savedInstanceState.getString(SIGN_IN_CODE_EMAIL) ?: ""
            signInCodeDataModel.code = savedInstanceState.getString(SIGN_IN_CODE_CODE) ?: ""
            signInCodeDataModel.hasSentCode = savedInstanceState.getBoolean(HAS_SENT_CODE)
        }

        // Inflated with no parent because the dialog supplies the container in setContentView.
        fragmentView =
            View.inflate(context, R.layout.login_fragment_sign_in_code, null)
        // Must follow inflation, because the presenter's attachView calls straight back into the
        // set/add/show methods, which all read fragmentView.
        presenter.attachView(this, router)
        val dialog = BottomSheetDialog(fragmentView.context, R.style.login_DialogStyle)
        dialog.setContentView(fragmentView)

        // After setContentView the sheet container is the parent, and its CoordinatorLayout params
        // carry the BottomSheetBehavior. Either cast throws if that layout differs.
        val parent = fragmentView.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            // Opens the sheet fully instead of at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun showInputField(inputField: TextInputComponent.TextInputViewModel) {
        fragmentView.findViewById<TextInputComponent>(R.id.sign_in_code_input_field)
            .componentViewModel = inputField
    }

    override fun setHeaders(headerText: TextComponent.TextViewModel, subHeaderText: TextComponent.TextViewModel) {
        fragmentView.findViewById<TextComponent>(R.id.sign_in_code_header_text)
            .componentViewModel = headerText
        fragmentView.findViewById<TextComponent>(R.id.sign_in_code_subheader_text)
            .componentViewModel = subHeaderText
    }

    override fun addSendNewCodeAction(sendNewCodeActionText: ActionTextComponent.ActionTextViewModel) {
        fragmentView.findViewById<ActionTextComponent>(R.id.sign_in_code_send_new_code)
            .componentViewModel = sendNewCodeActionText
    }

    override fun addExitAction(exitActionText: ActionTextComponent.ActionTextViewModel) {
        fragmentView.findViewById<ActionTextComponent>(R.id.sign_in_code_exit_action_text)
            .componentViewModel = exitActionText
    }

    override fun setLoading(isLoading: Boolean) {
        // A true value brings the spinner to the front. A false value finishes it only when it is
        // visible, so calling false with nothing loading (from onStop or showError) does nothing.
        if (isLoading) {
            loadingButton?.bringAnimatedViewToFront()
        } else if (loadingButton?.isAnimatedViewVisible() == true) {
            loadingButton?.finishLoadingAsync()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super so the presenter clears its view and listeners while the dialog is
        // still being torn down.
        presenter.onDismiss()
        super.onDismiss(dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(SIGN_IN_CODE_EMAIL, signInCodeDataModel.email)
        outState.putString(SIGN_IN_CODE_CODE, signInCodeDataModel.code)
        outState.putBoolean(HAS_SENT_CODE, signInCodeDataModel.hasSentCode)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        // Stops any running spinner before detaching, so a dialog that returns is not left in a
        // loading state.
        setLoading(false)
        presenter.detachView()
        super.onStop()
    }

    /**
     * Read in onCreateDialog, so injection must happen before the dialog is created.
     */
    @Inject
    lateinit var wfTrackingManager: WfTrackingManager

    /**
     * Bundle keys shared by onSaveInstanceState and onCreateDialog, so both sides must use the
     * same constants.
     */
    companion object {
        const val HAS_SENT_CODE: String = "has sent code"
        const val SIGN_IN_CODE_EMAIL = "email"
        const val SIGN_IN_CODE_CODE = "code"
    }
}
