/*
 * Builds the SMS confirmation screen as a stack of bricks appended to dataManager as the presenter
 * calls addTopText, addBottomText and addButtons. Each call creates its bricks with spacing from
 * the injected brickPaddingFactory and appends them at once, so the bricks appear in the order the
 * presenter makes these calls. The send button is rebuilt as a loading button that copies the
 * given button's listener and text. A back press is handed to the presenter's skipConfirmation.
 */
package com.eldaza.login.sms.confirmation

import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickPaddingFactory
import app.ui.ids3.BrickFactory
import app.loading.LoadingButtonFactory
import app.loading.SpinnerLottieView
import app.design.token.Spacing.Spacing3000
import app.design.token.SpacingDensity.RelaxedSpacing
import ui.components.ids.LoginResourceIds
import ui.components.ids.ViewIds
import app.login.sms.confirmation.SmsConfirmationPresenter
import app.login.sms.confirmation.SmsConfirmationPresenterProvider
import app.login.sms.confirmation.SmsConfirmationRouter
import app.login.sms.confirmation.SmsConfirmationView
import app.login.sms.model.PhoneContact
import app.ui.components.extensions.addItemForViewModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import javax.inject.Inject

internal class SMSConfirmationFragment :
    RetainedPresenterFragment<SmsConfirmationPresenter, SmsConfirmationRouter, SmsConfirmationPresenterProvider>(),
    SmsConfirmationView {
    companion object

    /**
     * Brick padding factory
     */
    @Inject
    lateinit var brickPaddingFactory: BrickPaddingFactory

    /**
     * SmsConfirmationView
     */
    override fun addTopText(
        title: TextViewModel,
        subTitle: TextViewModel
    ) {
        // The title takes Spacing3000 above and below plus relaxed side spacing. It is the only
        // brick here with top padding, so it alone sets the gap at the top of the content.
        val topTextBrick = BrickFactory(title).apply {
            setPadding(
                brickPaddingFactory.createPadding(
                    left = RelaxedSpacing.spacing.resId,
                    top = Spacing3000.resId,
                    right = RelaxedSpacing.spacing.resId,
                    bottom = Spacing3000.resId
                )
            )
        }.createBrick()

        // addTo appends right away, so the title must be added before the subtitle to keep that
        // order in dataManager.
        topTextBrick.addTo(dataManager)

        // The subtitle has no top padding because the title's bottom Spacing3000 already spaces
        // the two apart.
        val subTitleBrick = BrickFactory(subTitle).apply {
            setPadding(
                brickPaddingFactory.createPadding(
                    left = RelaxedSpacing.spacing.resId,
                    right = RelaxedSpacing.spacing.resId,
                    bottom = Spacing3000.resId
                )
            )
        }.createBrick()

        subTitleBrick.addTo(dataManager)

    }

    override fun addBottomText(
        disclaimerText: TextViewModel,
        actionTextViewModel: ActionTextViewModel
    ) {
        // The disclaimer and the action text use the same relaxed side spacing and Spacing3000
        // bottom spacing, so they line up with the title block above.
        val disclaimerTextBrick = BrickFactory(disclaimerText).apply {
            setPadding(
                brickPaddingFactory.createPadding(
                    left = RelaxedSpacing.spacing.resId,
                    right = RelaxedSpacing.spacing.resId,
                    bottom = Spacing3000.resId
                )
            )
        }.createBrick()

        disclaimerTextBrick.addTo(dataManager)

        val actionTextBrick = BrickFactory(actionTextViewModel).apply {
            setPadding(
                brickPaddingFactory.createPadding(
                    left = RelaxedSpacing.spacing.resId,
                    right = RelaxedSpacing.spacing.resId,
                    bottom = Spacing3000.resId
                )
            )
        }.createBrick()

        actionTextBrick.addTo(dataManager)
    }

    override fun addButtons(
        sendCodeButton: ButtonViewModel,
        editCodeButton: ButtonViewModel
    ) {
        // Both buttons share one layout brick, filling its firstButton and secondButton slots.
        // This brick sets only a relaxed bottom padding and no side padding.
        Brick.BrickBuilder(LoginResourceIds.login_sms_confirmation_buttons).apply {
            // The send button is shown as a loading button that takes over its listener and text
            addItemForViewModel(
                ViewIds.firstButton,
                LoadingButtonFactory.createLoadingButton(SpinnerLottieView(requireContext())).apply {
                    // Only the listener and text of sendCodeButton are copied, read at the moment
                    // this brick is built.
                    buttonViewModel.setButtonClickListener(sendCodeButton.getButtonClickListener())
                    buttonViewModel.setText(sendCodeButton.getText())
                    buttonViewModel.fillParent()
                })
            addItemForViewModel(
                ViewIds.secondButton,
                editCodeButton
            )
            setPadding(
                brickPaddingFactory.createPadding(
                    bottom = RelaxedSpacing.spacing.resId
                )
            )
        }.build().addTo(dataManager)
    }

    /**
     * The back press is reported to the presenter as a skip. This method returns false, whereas
     * SMSEnrollmentFragment returns true after its own skip call.
     */
    override fun handleBackPress(): Boolean {
        presenter.skipConfirmation()
        return false
    }

    var smsEnrollmentDataModel: PhoneContact? = null

    @Transient lateinit var trackingInfo : TransactionToken
}
