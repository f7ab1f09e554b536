/*
 * Builds the phone-number request screen as a vertical series of bricks. Each SmsRequestView
 * callback wraps one view model, or a layout bound to one, in a brick with its own padding and
 * passes it to dataManager through addTo. The bricks are handed over in the order the callbacks
 * are invoked, so that call order sets the screen layout. All padding comes from
 * brickPaddingFactory, which must be assigned before any add method runs.
 */
package com.eldaza.login.sms.request

import app.mvp.RetainedPresenterFragment
import app.design.token.SpacingDensity
import app.databinding26.BindingVariables
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.ui.ids3.BrickFactory
import app.design.token.Spacing
import app.design.token.Spacing as Spacing2
import ui.components.ids.LoginResourceIds
import login.forgotpassword.OnBackPressedListener
import app.login.sms.request.SmsRequestPresenter
import app.login.sms.request.SmsRequestPresenterProvider
import app.login.sms.request.SmsRequestRouter
import app.login.sms.request.SmsRequestView
import app.login.sms.request.number.TextInputViewModel
import sms.request.SmsRequestDataModel
import app.login.viewmodel.ErrorMessageViewModel
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

/** UI for entering a phone number where the confirmation code should be sent to. */
class SMSRequestFragment : RetainedPresenterFragment<SmsRequestPresenter, SmsRequestRouter, SmsRequestPresenterProvider>(), SmsRequestView {
    var requestListener: OnBackPressedListener? = null

    /**
     * Because it is lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException, so every add method depends on it being set first.
     */
    lateinit var brickPaddingFactory: BrickPaddingFactory
    var smsRequestDataModel: SmsRequestDataModel? = null

    override fun addText(title: TextComponent.TextViewModel, subTitle: TextComponent.TextViewModel) {
        // Title and subtitle get identical padding: relaxed spacing on the left and right,
        // Spacing3000 below, and nothing on top.
        val titleBrick: Brick = BrickFactory(title).apply {
            setPadding(brickPaddingFactory.createPadding(left = SpacingDensity.RelaxedSpacing.spacing.resId, right = SpacingDensity.RelaxedSpacing.spacing.resId, bottom = Spacing2.Spacing3000.resId))
        }.createBrick()

        titleBrick.addTo(dataManager)

        val subTitleBrick = BrickFactory(subTitle).apply {
            setPadding(brickPaddingFactory.createPadding(left = SpacingDensity.RelaxedSpacing.spacing.resId, right = SpacingDensity.RelaxedSpacing.spacing.resId, bottom = Spacing2.Spacing3000.resId))
        }.createBrick()

        subTitleBrick.addTo(dataManager)
    }

    override fun addNumberInput(smsRequestViewModel: TextInputViewModel) {
        // Unlike the component bricks, this one is built from a layout resource whose viewModel
        // binding variable is set to the input model, so that layout's bindings read from
        // smsRequestViewModel.
        val verifyPhoneNumberBrick = Brick2.BrickBuilder(LoginResourceIds.login_sms_verify_number).apply {
            addBindingVariable(BindingVariables.viewModel, smsRequestViewModel)
            // Only horizontal Spacing4000 padding is set here; no top or bottom spacing is
            // requested.
            addPadding(brickPaddingFactory.createPadding(left = Spacing2.Spacing4000.resId, right = Spacing2.Spacing4000.resId))
        }.build()

        verifyPhoneNumberBrick.addTo(dataManager)
    }

    override fun addErrorField(errorViewModel: ErrorMessageViewModel) {
        val errorText = Brick2.BrickBuilder(LoginResourceIds.login_brick_error_text).apply {
            addBindingVariable(BindingVariables.viewModel, errorViewModel)
            // Compact top spacing keeps the error text close to the brick added before it.
            addPadding(brickPaddingFactory.createPadding(left = SpacingDensity.RelaxedSpacing.spacing.resId, top = SpacingDensity.CompactSpacing.spacing.resId, right = SpacingDensity.RelaxedSpacing.spacing.resId))
        }.build()
        errorText.addTo(dataManager)
    }

    override fun addDisclaimer(disclaimerText: TextComponent.TextViewModel) {
        val disclaimerBrick: Brick = BrickFactory(disclaimerText).apply {
            setPadding(brickPaddingFactory.createPadding(left = SpacingDensity.RelaxedSpacing.spacing.resId, right = SpacingDensity.RelaxedSpacing.spacing.resId))
        }.createBrick()
        disclaimerBrick.addTo(dataManager)
    }

    override fun addSendButton(sendButton: ButtonComponent.ButtonViewModel) {
        val sendButton: Brick = BrickFactory(sendButton).apply {
            // The send button gets only vertical padding, Spacing3000 above and relaxed spacing
            // below, with no left or right value.
            setPadding(brickPaddingFactory.createPadding(top = Spacing2.Spacing3000.resId, bottom = SpacingDensity.RelaxedSpacing.spacing.resId))
        }.createBrick()
        sendButton.addTo(dataManager)
    }

    companion object
}
