/*
 * Shows the screen confirming that an email was sent, built as a stack of padded bricks that are
 * appended to dataManager in the order the presenter calls the show methods. The email address and
 * its reset type live in emailSentDataModel. newInstance sets it, onSaveInstanceState writes it
 * under the EMAIL and EMAIL_TYPE keys, and onCreate reads it back from those keys. The resend
 * button is wrapped in a loading button whose view model is kept, so that showLoadingIcon and
 * removeLoadingIcon can drive its spinner. Before showResendEmailButton has run, those two calls
 * do nothing.
 */
package com.eldaza.login.emailsent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.mvp.RetainedPresenterFragment
import app.brick3.CountViewModel
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.ui.ids3.BrickFactory
import app.design.token.Spacing
import app.design.token.SpacingStyle
import app.loading.LoadingButtonFactory
import app.loading.SpinnerLottieView
import ui.components.ids.LoginResourceIds
import ui.components.ids.ViewIds
import app.login.emailsent.EmailSentPresenter
import app.login.emailsent.EmailSentRouter
import app.login.emailsent.EmailSentView
import app.login.emailsent.EmailSentViewModel
import app.login.passwordreset.model.EmailCredentials
import app.login.passwordreset.model.PasswordResetTypes.PasswordResetType
import login.forgotpassword.OnBackPressedListener
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.button.LoadingButtonComponent
import com.eldaza.component.foundational.text.TextComponent

class EmailSentFragment : RetainedPresenterFragment<EmailSentPresenter, EmailSentRouter, EmailSentViewModel>(), EmailSentView {

    lateinit var brickPaddingFactory: BrickPaddingFactory

    /**
     * Null until showResendEmailButton runs; if that method is called again, only the newest
     * button is kept.
     */
    private var loadingButton: LoadingButtonComponent.LoadingButtonViewModel? = null
    private var containerViewGroup: ViewGroup? = null

    /**
     * Default used when the fragment is created without newInstance; onCreate overwrites the email
     * and type on this object in place when restoring.
     */
    var emailSentDataModel = EmailCredentials("", PasswordResetType.GuestCheckout)
    var requestListener: OnBackPressedListener? = null

    override fun handleBackPress(): Boolean {
        // Records a screen view before the normal back handling and returns the superclass result
        // unchanged; a null presenter skips the tracking.
        presenter?.trackScreenView()
        return super.handleBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restore the email and its type saved in onSaveInstanceState
        savedInstanceState?.let {
            // A missing key restores an empty email.
            emailSentDataModel.email = it.getString(EMAIL) ?: ""
            // Maps the saved enum name back to a type, for example "HardLocked" to HardLocked; a
            // missing or unmatched name, MagicLink's own name included, falls through to
            // MagicLink.
            emailSentDataModel.emailType = when (it.getString(EMAIL_TYPE)) {
                PasswordResetType.UserPasswordReset.name -> PasswordResetType.UserPasswordReset
                PasswordResetType.TempLocked.name -> PasswordResetType.TempLocked
                PasswordResetType.HardLocked.name -> PasswordResetType.HardLocked
                PasswordResetType.InvalidPasswordResetLink.name -> PasswordResetType.InvalidPasswordResetLink
                PasswordResetType.GuestCheckout.name -> PasswordResetType.GuestCheckout
                else -> PasswordResetType.MagicLink
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        containerViewGroup = container
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same keys that onCreate reads, so the two methods must agree on key
        // names.
        outState.putString(EMAIL, emailSentDataModel.email)
        outState.putString(EMAIL_TYPE, emailSentDataModel.emailType.name)
    }

    /**
     * Overload for a tappable call row. The help text gets a top padding from Spacing5000's value
     * and left and bottom padding from the relaxed spacing resource, while the call row gets only
     * left padding.
     */
    override fun showCustomerSupportFields(
        needHelpViewModel: TextComponent.TextViewModel,
        callViewModel: ActionTextComponent.ActionTextViewModel
    ) {
        val needHelpBrick = BrickFactory(needHelpViewModel)
        val topPadding = Spacing.Spacing5000.value
        val sidePadding = SpacingStyle.RelaxedSpacing.spacing.resId
        val bottomPadding = SpacingStyle.RelaxedSpacing.spacing.resId
        needHelpBrick.setPadding(brickPaddingFactory.createPadding(left = sidePadding, top = topPadding, bottom = bottomPadding))
        val brick = needHelpBrick.createBrick()
        // The help brick is appended first, so the call row appears below it.
        brick.addTo(dataManager)

        val callBrick = BrickFactory(callViewModel)
        callBrick.setPadding(brickPaddingFactory.createPadding(left = SpacingStyle.RelaxedSpacing.spacing.resId))
        val callBrickCreated = callBrick.createBrick()
        callBrickCreated.addTo(dataManager)
    }

    /**
     * Same layout and padding as the overload above, but the call row is plain text.
     */
    override fun showCustomerSupportFields(
        needHelpViewModel: TextComponent.TextViewModel,
        callViewModel: TextComponent.TextViewModel
    ) {
        val needHelpBrick = BrickFactory(needHelpViewModel)
        val topPadding = Spacing.Spacing5000.value
        val sidePadding = SpacingStyle.RelaxedSpacing.spacing.resId
        val bottomPadding = SpacingStyle.RelaxedSpacing.spacing.resId
        needHelpBrick.setPadding(brickPaddingFactory.createPadding(left = sidePadding, top = topPadding, bottom = bottomPadding))
        val brick = needHelpBrick.createBrick()
        brick.addTo(dataManager)

        val callBrick = BrickFactory(callViewModel)
        callBrick.setPadding(brickPaddingFactory.createPadding(left = SpacingStyle.RelaxedSpacing.spacing.resId))
        val callBrickCreated = callBrick.createBrick()
        callBrickCreated.addTo(dataManager)
    }

    override fun showHeaderText(headerTextViewModel: TextComponent.TextViewModel) {
        val headerTextBrick = BrickFactory(headerTextViewModel)
        val headerTextPadding = Spacing.Spacing2000.value
        // Uses getPadding with a single Spacing2000 value instead of per-side createPadding.
        headerTextBrick.setPadding(brickPaddingFactory.getPadding(headerTextPadding))
        val brick = headerTextBrick.createBrick()
        brick.addTo(dataManager)
    }

    override fun showSubHeaderText(textViewModel: CountViewModel) {
        // Builds a Brick2 directly from the spannable text layout id, with the CountViewModel
        // attached under the viewModel property, rather than going through BrickFactory.
        Brick2.BrickBuilder(LoginResourceIds.login_brick_spannable_text).also {
            it.setProperty(ViewIds.viewModel, textViewModel)
            val padding =
                brickPaddingFactory.createPadding(
                    left = SpacingStyle.RelaxedSpacing.spacing.resId,
                    right = SpacingStyle.RelaxedSpacing.spacing.resId,
                    bottom = SpacingStyle.RelaxedSpacing.spacing.resId
                )
            it.setPadding(padding)
        }.build().run {
            // The label is needed because inside run the receiver is the built brick, not the
            // fragment.
            addTo(this@EmailSentFragment.dataManager)
        }
    }

    override fun showSecondarySubHeaderText(emailSpamViewModel: TextComponent.TextViewModel) {
        val emailSpamBrick = BrickFactory(emailSpamViewModel).apply {
            setPadding(brickPaddingFactory.createPadding(
                left = SpacingStyle.RelaxedSpacing.spacing.resId,
                right = SpacingStyle.RelaxedSpacing.spacing.resId,
                bottom = SpacingStyle.RelaxedSpacing.spacing.resId
            ))
        }
        val brick = emailSpamBrick.createBrick()
        brick.addTo(dataManager)
    }

    override fun showResendEmailButton(resentEmailViewModel: ButtonComponent.ButtonViewModel) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // button is shown.
        val loadingButtonViewModel = LoadingButtonFactory.createLoadingButton(
            SpinnerLottieView(requireContext())
        )
        loadingButton = loadingButtonViewModel
        // Copies the enabled state, click listener and text from the presenter's button model onto
        // the loading button's own inner button.
        loadingButtonViewModel.buttonViewModel.apply {
            setEnabled(resentEmailViewModel.isEnabled())
            setButtonClickListener(resentEmailViewModel.getButtonClickListener())
            setText(resentEmailViewModel.getText())
        }
        val resendEmailBrick = BrickFactory(loadingButtonViewModel)
        val bottomPadding = Spacing.Spacing3000.value
        // Top padding comes from the relaxed spacing resource and bottom padding from
        // Spacing3000's value.
        resendEmailBrick.setPadding(brickPaddingFactory.createPadding(top = SpacingStyle.RelaxedSpacing.spacing.resId, bottom = bottomPadding))
        val brick = resendEmailBrick.createBrick()
        brick.addTo(dataManager)
    }

    override fun showLoadingIcon() {
        // Does nothing if no resend button has been shown yet.
        loadingButton?.bringAnimatedViewToFront()
    }

    override fun removeLoadingIcon() {
        // Does nothing if no resend button has been shown yet.
        loadingButton?.finishLoadingAsync()
    }

    override fun showWrongEmailText(wrongEmailViewModel: ActionTextComponent.ActionTextViewModel) {
        val brick = BrickFactory(wrongEmailViewModel).apply {
            setPadding(brickPaddingFactory.createPadding(
                left = SpacingStyle.RelaxedSpacing.spacing.resId,
                right = SpacingStyle.RelaxedSpacing.spacing.resId
            ))
        }.createBrick()

        brick.addTo(dataManager)
    }

    /**
     * Built the same way as showSubHeaderText, with the same padding on left, right and bottom.
     */
    override fun showBodyText(textViewModel: CountViewModel) {
        Brick2.BrickBuilder(LoginResourceIds.login_brick_spannable_text).also {
            it.setProperty(ViewIds.viewModel, textViewModel)
            val padding =
                brickPaddingFactory.createPadding(
                    left = SpacingStyle.RelaxedSpacing.spacing.resId,
                    right = SpacingStyle.RelaxedSpacing.spacing.resId,
                    bottom = SpacingStyle.RelaxedSpacing.spacing.resId
                )
            it.setPadding(padding)
        }.build().run {
            addTo(this@EmailSentFragment.dataManager)
        }
    }

    override fun showSnackbar(message: String) {
        // No snackbar is shown when eldazaFragmentManager is null.
        eldazaFragmentManager?.showSnackbar(SnackbarConfig(message))
    }

    companion object {
        const val EMAIL = "email"
        /**
         * The bundle key for the reset type name; it must match the key onCreate reads.
         */
        const val EMAIL_TYPE = "email type"

        /**
         * Sets fields directly instead of using an arguments bundle. After the system recreates
         * the fragment, only the email and type come back through saved state, and requestListener
         * stays null.
         */
        fun newInstance(title: String, emailSentDataModel: EmailCredentials, requestListener: OnBackPressedListener? = null): EmailSentFragment {
            val fragment = EmailSentFragment()
            fragment.emailSentDataModel = emailSentDataModel
            fragment.requestListener = requestListener
            fragment.setTitle(title)
            return fragment
        }
    }
}
