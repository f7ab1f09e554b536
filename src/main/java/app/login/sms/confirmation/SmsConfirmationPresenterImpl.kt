/*
 * Builds the SMS confirmation screen and ties its controls to the interactor. On construction it
 * registers itself with the interactor. attachView fills an empty view with a title, a subtitle,
 * two buttons and a legal text with a skip action, then hands the router to the interactor, which
 * does the navigation for each click. detachView and destroy release the interactor's references
 * in two steps: first the router, then the presenter as well.
 */
package app.login.sms.confirmation

import android.content.res.Resources
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import app.ar.util.HelperUtils
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.ActionFontColor as ActionLabelFontColor
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.TextStyle.Size1000
import app.design.token.TextStyle.Size500
import app.design.token.FontStyle.Bold
import app.design.token.FontStyle.Regular
import app.featuretoggles.FeatureTogglesHelper
import app.design.token.Spacing
import app.ui.common.attrs.EdgePadding
import app.login.R
import app.login.sms.model.PhoneContact
import app.mvp.ScribePageViewPresenter
import app.tracking2.ScribeDependencies
import app.tracking.TrackingAction
import io.reactivex.Scheduler

class SmsConfirmationPresenterImpl(private val interactor: SmsConfirmationInteractor, private val dataModel: PhoneContact, private val resources: Resources, private val tracker: SmsConfirmationTracker, networkThread: Scheduler, uiThread: Scheduler, featureTogglesHelper: FeatureTogglesHelper, scribeEventHelper: ScribeDependencies) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper), SmsConfirmationPresenter {

    private var view: SmsConfirmationView? = null

    /**
     * Registered at construction so the interactor holds the presenter before any view is
     * attached.
     */
    init {
        this.interactor.setPresenter(this)
    }

    override fun attachView(view: SmsConfirmationView, router: SmsConfirmationRouter?) {
        this.view = view
        // Content is built only for an empty view, so reattaching a view that already shows the
        // components neither duplicates them nor queues a second display event. The router below
        // is still refreshed on every attach.
        if (view.isEmpty()) {
            val confirmationTracker = tracker as SmsConfirmationTrackerImpl
            // Queues the display event under the same page name that trackTap later uses for taps,
            // tied to the transaction id from the tracker's trackingInfo.
            confirmationTracker.queueTrackEvent(
                "SMSCHECKPHONENUMBER",
                TrackingAction.DISPLAY,
                "SMSCHECKPHONENUMBER",
                null,
                confirmationTracker.trackingInfo.transactionId
            )

            val title: TextComponent.TextViewModel = HelperUtils.createDefaultTextViewModel(TextComponentFactory).also {
                val titleBuilder = StringBuilder()
                HelperUtils.appendResourceAndChar(
                    resources,
                    R.string.login_is_your_mobile_number,
                    titleBuilder,
                    ' '
                )
                // The formatted phone number and a question mark are appended after whatever
                // appendResourceAndChar has written into the builder, so the number ends the
                // question.
                it.text = titleBuilder.append(dataModel.formattedPhoneNumber).append('?').toString()
            }
            val subText: TextComponent.TextViewModel =
                TextComponentFactory.create(SpacedTextStyle(
                    FontAttributes(
                            DefaultLabelFontColor,
                            Size1000,
                            Bold))
                ).also {
                HelperUtils.setText(
                    resources,
                    R.string.login_sms_confirm_your_number,
                    "resources.getString(R.string.login_sms_confirm_your_number)",
                    it
                )
            }
            view.addTopText(title, subText)

            val primaryButton: ButtonComponent.ButtonViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().also {
                val primaryButtonTestId: Int? = 0.takeIf { id -> id != 0 }

                if (primaryButtonTestId != null) {
                    it.commonAttrs.testAutomationId = primaryButtonTestId.toString()
                }

                val primaryButtonMicroData: Int? = 0.takeIf { id -> id != 0 }
                if (primaryButtonMicroData != null) {
                    it.commonAttrs.contentDescription = resources.getString(primaryButtonMicroData)
                }
                it.commonAttrs.applyDefaultStyle = true
                it.setText(resources.getString(R.string.login_yes_send_code))
                // Click listeners go through the interactor's concrete class, since onConfirmPhone
                // and onChangePhoneNumber are not on the SmsConfirmationInteractor interface.
                it.setButtonClickListener {
                    (interactor as SmsConfirmationInteractorImpl).onConfirmPhone()
                }
            }
            val secondaryButton: ButtonComponent.ButtonViewModel = ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().also {
                it.commonAttrs.applyDefaultStyle = true
                // Keeps the current start, end and bottom padding and sets only the top to
                // Spacing0.
                it.setPadding(EdgePadding(it.getPadding().start, Spacing.Spacing0, it.getPadding().end, it.getPadding().bottom))
                it.setText(resources.getString(R.string.login_no_edit_number))
                it.setButtonClickListener {
                    (interactor as SmsConfirmationInteractorImpl).onChangePhoneNumber()
                }
            }
            view.addButtons(primaryButton, secondaryButton)

            val submitSubText: TextComponent.TextViewModel =
                TextComponentFactory.create(SpacedTextStyle(
                    FontAttributes(
                            MutedLabelFontColor,
                            Size500,
                            Regular))
                ).also {
                it.text = resources.getString(R.string.login_sms_enrollment_legal)
                it.maxLines = 17
            }
            val subTextAction: ActionTextComponent.ActionTextViewModel = ActionTextComponent.ActionTextViewModel(
                ActionTextStyle(
                    drawableColor = ActionLabelFontColor,
                    fontAttributes = FontAttributes(
                            ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                            ActionTextStyle.ActionTextFontSize.FontSize1000,
                            ActionTextStyle.ActionTextFontStyle.BaseRegular)
                )).also {
                it.setText(resources.getString(R.string.login_skip_confirmation))
                // Tapping the skip text runs the same interactor path as skipConfirmation below:
                // record the skip, track the tap, then go back.
                it.setOnClick { (interactor as SmsConfirmationInteractorImpl).skipConfirmation() }
                it.commonAttrs.width = -1
                it.maxLines = 1
            }
            view.addBottomText(submitSubText, subTextAction)
        }
        // Called on every attach, including when the content was already built, so the interactor
        // always navigates with the router passed in the latest attach.
        interactor.setRouter(router)
    }

    override fun detachView() {
        view = null
        // Drops only the interactor's router; the interactor keeps the presenter until destroy.
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        // Runs the base class cleanup first, then lets the interactor release the presenter and
        // the router.
        super.destroy()
        interactor.onDestroy()
    }

    /**
     * Exposes the skip action on the presenter interface and runs the same interactor method as
     * the skip text.
     */
    override fun skipConfirmation() = (interactor as SmsConfirmationInteractorImpl).skipConfirmation()
}
