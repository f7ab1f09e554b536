/*
 * Builds the SMS phone enrollment screen from bricks that are appended to dataManager as the
 * presenter calls the add methods. It also keeps a PhoneContact across fragment recreation.
 * newInstance assigns the contact to the instance. onSaveInstanceState writes its email, type name
 * and phone number into the Bundle under the companion keys, and onCreate reads them back into the
 * same object. A back press is handed to the presenter's onSkipClicked.
 */
package com.eldaza.login.sms.enrollment

import android.os.Bundle
import app.mvp.RetainedPresenterFragment
import app.databinding26.BindingVariables
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickPaddingFactory
import app.ui.ids3.BrickFactory
import app.design.token.Spacing.Spacing3000
import app.design.token.SpacingDensity.RelaxedSpacing
import app.design.token.SpacingDensity.UltraTightSpacing
import ui.components.ids.LoginResourceIds
import app.sms.enrollment.SmsPhonePresenter
import app.sms.enrollment.SmsPhonePresenterHolder
import app.sms.enrollment.SmsPhoneRouter
import app.sms.enrollment.SmsPhoneView
import app.login.sms.model.PhoneContact
import app.login.sms.model.PhoneContact.ContactType
import app.login.viewmodel.ErrorMessageViewModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel
import javax.inject.Inject

internal class SMSEnrollmentFragment : RetainedPresenterFragment<SmsPhonePresenter, SmsPhoneRouter, SmsPhonePresenterHolder>(),
        SmsPhoneView {
    /**
     * These Bundle keys are shared by onSaveInstanceState and onCreate. A value written under one
     * key can only be read back under the same key.
     */
    companion object {
        private const val TYPE = "sms_enrollment_fragment_type"
        private const val EMAIL = "sms_enrollment_fragment_email"
        private const val PHONE_NUMBER = "sms_enrollment_fragment_phone_number"

        /**
         * The contact is assigned straight to the property rather than placed in fragment
         * arguments. After recreation it is restored by the Bundle handling in onSaveInstanceState
         * and onCreate.
         */
        fun newInstance(smsEnrollmentDataModel: PhoneContact) = SMSEnrollmentFragment().apply {
            this.smsEnrollmentDataModel = smsEnrollmentDataModel
        }
    }

    @Inject
    lateinit var brickPaddingFactory: BrickPaddingFactory

    /**
     * SmsPhoneView
     */
    override fun handleBackPress(): Boolean {
        // This method asks the presenter to skip and then always returns true.
        presenter.onSkipClicked()
        return true
    }

    override fun addTopText(title: TextViewModel, subTitle: TextViewModel?) {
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

        topTextBrick.addTo(dataManager)

        // The subtitle is optional. When it is null, only the title brick is added, and the
        // title's bottom Spacing3000 becomes the gap before the next brick.
        if (subTitle != null) {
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
    }

    override fun addInputField(inputField: TextInputViewModel) {
        // No padding is set on the input field brick here, unlike every other brick on this
        // screen.
        val inputFieldHint = BrickFactory(inputField).createBrick()
        inputFieldHint.addTo(dataManager)
    }

    override fun addErrorField(errorViewModel: ErrorMessageViewModel) {
        // The error text uses its own layout, with the view model bound under
        // BindingVariables.viewModel. An UltraTightSpacing top padding keeps it close to the brick
        // added just before it.
        Brick.BrickBuilder(LoginResourceIds.login_brick_error_text).apply {
            add(BindingVariables.viewModel, errorViewModel)
            setPadding(
                    brickPaddingFactory.createPadding(
                            left = RelaxedSpacing.spacing.resId,
                            top = UltraTightSpacing.spacing.resId,
                            right = RelaxedSpacing.spacing.resId,
                            bottom = Spacing3000.resId)
            )
        }.build().addTo(dataManager)
    }

    override fun addButton(sendButton: ButtonViewModel) {
        // The send button uses the same relaxed side spacing and Spacing3000 bottom spacing as the
        // text bricks.
        val sendButtonBrick = BrickFactory(sendButton).apply {
            setPadding(
                    brickPaddingFactory.createPadding(
                            left = RelaxedSpacing.spacing.resId,
                            right = RelaxedSpacing.spacing.resId,
                            bottom = Spacing3000.resId
                    )
            )
        }.createBrick()

        sendButtonBrick.addTo(dataManager)
    }

    override fun addBottomText(disclaimerText: TextViewModel, actionTextViewModel: ActionTextViewModel) {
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

    /**
     * Arguments
     */
    var smsEnrollmentDataModel = PhoneContact("", ContactType.ADD)

    /**
     * Save Instance State
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs before the restore, which then changes only this fragment's own
        // property.
        super.onCreate(savedInstanceState)
        // This block runs only when a saved Bundle exists. On a fresh creation, the contact set by
        // newInstance, or the default empty ADD contact, stays as it is.
        savedInstanceState?.let {
            // The existing PhoneContact is changed in place rather than replaced. A missing phone
            // number or email becomes an empty string.
            smsEnrollmentDataModel.apply {
                phoneNumber = it.getString(PHONE_NUMBER) ?: ""
                email = it.getString(EMAIL) ?: ""
                // The stored type is compared with ContactType.ADD.name. For example, a saved
                // "ADD" gives ADD, while a saved "EDIT" or a missing key gives EDIT.
                type = if (it.getString(TYPE) == ContactType.ADD.name) {
                    ContactType.ADD
                } else {
                    ContactType.EDIT
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // super runs first, and the three values are then added to the same outState.
        super.onSaveInstanceState(outState)
        outState.apply {
            putString(EMAIL, smsEnrollmentDataModel.email)
            // The type is stored by its enum name so that the name comparison in onCreate can
            // match it.
            putString(TYPE, smsEnrollmentDataModel.type.name)
            putString(PHONE_NUMBER, smsEnrollmentDataModel.phoneNumber)
        }
    }
}
