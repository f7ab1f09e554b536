/*
 * Builds the phone confirmation screen and connects it to the interactor and tracker. The init
 * block registers this presenter with the interactor. attachView then stores the view and router,
 * and either asks the interactor to call back into showConfirmation when the view is empty, or
 * only tracks a display when it already holds content. showConfirmation adds the title, subtitle,
 * number input, error field, send button and disclaimer. The send button starts the SMS request,
 * and the interactor re-enables it through enableSendButton. The interactor and tracker are cast
 * to their Impl classes throughout, so other implementations fail at runtime.
 */
package app.login.sms.request

import android.content.res.Resources
import app.mvp.ScribePageViewPresenter
import app.tracking.TrackingAction
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.featuretoggles.FeatureTogglesHelper
import app.login.R
import sms.request.SmsRequestDataModel
import app.login.sms.request.number.TextInputViewModel
import app.login.viewmodel.ErrorMessageViewModel
import app.tracking2.ScribeDependencies
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import com.eldaza.component.foundational.button.ButtonComponent
import io.reactivex.Scheduler

/**
 * Custom presenter for the sms request screen
 */
class SmsRequestPresenterImpl(
    private val interactor: SmsRequestInteractor,//NOSONAR
    private val tracker: SmsTracker,
    private val resources: Resources,
    networkThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) :
    ScribePageViewPresenter(
        networkThread,
        uiThread,
        featureTogglesHelper,
        scribeEventHelper
    ), SmsRequestPresenter {
    /**
     * Assigned only in showConfirmation, so calling enableSendButton before the screen is built
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var sendButton: ButtonComponent.ButtonViewModel
    /**
     * Cleared by detachView; showConfirmation does nothing while this is null.
     */
    private var view: SmsRequestView? = null
    /**
     * Shared by showError and the input listener: an error stays visible until the next length
     * validation clears it.
     */
    private val errorViewModel: ErrorMessageViewModel

    init {
        errorViewModel = ErrorMessageViewModel()
        (interactor as SmsRequestInteractorImpl).setPresenter(this)
    }

    override fun showConfirmation(smsRequestDataModel: SmsRequestDataModel) {
        // With no attached view, the display is neither built nor tracked.
        if (this.view != null) {
            (tracker as SmsTrackerImpl).trackDisplay()
            val title = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.DefaultLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Bold
                    )
                )
            )
            title.text = resources.getString(R.string.login_confirm_your_number)
            val subtitle = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.DefaultLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Bold
                    )
                )
            )
            subtitle.text = resources.getString(R.string.login_enter_last_four_digits)
            view!!.addText(title, subtitle)
            val button = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
            // A zero resource keeps the button's default background
            val itemFont = 0
            itemFont.takeIf { it != 0 }?.let { button.setBackgroundDrawableResDisabled(it) }
            val itemFont2 = 0
            itemFont2.takeIf { it != 0 }?.let { button.setBackgroundDrawableResEnabled(it) }
            button.setText(resources.getString(R.string.login_send_code_now))
            button.setButtonClickListener {
                // Disabling first stops repeated taps from sending several requests; the button
                // comes back only through enableSendButton, after the enrollment callback.
                button.setEnabled(false)
                val smsTracker = tracker as SmsTrackerImpl
                smsTracker.trackEvent(
                    WebActionEvent("login_sms_confirm_phone", UserActionType.TAP, null),
                    "login_sms_confirm_phone",
                    TrackingAction.TAP,
                    "phone_confirmation_msg_login",
                    null,
                    smsTracker.trackingInfo.transactionId
                )
                (interactor as SmsRequestInteractorImpl).sendSmsCode()
            }
            // Stored before the input model is created, so the validity listener and
            // enableSendButton act on this same button.
            sendButton = button
            val textInputViewModel = TextInputViewModel(
                smsRequestDataModel,
                // Enables the send button while the entered digits are valid and clears the error
                object : TextInputViewModel.InputValidityListener {
                    override fun onLengthValidated(validated: Boolean) {
                        sendButton.setEnabled(validated)
                        errorViewModel.errorMessage = ""
                    }
                }
            )
            view!!.addNumberInput(textInputViewModel)
            view!!.addErrorField(errorViewModel)
            view!!.addSendButton(sendButton)
            val disclaimer = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.MutedLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    )
                )
            )
            disclaimer.text = resources.getString(R.string.login_sms_request_disclaimer)
            disclaimer.textGravity = 17
            view!!.addDisclaimer(disclaimer)
        }
    }

    /**
     * The router reaches the interactor first, and the view is stored before displayConfirmation
     * runs. Without a stored view, showConfirmation would return early and build nothing.
     */
    override fun attachView(view: SmsRequestView, router: SmsRequestRouter?) {
        (interactor as SmsRequestInteractorImpl).setRouter(router)
        this.view = view
        if (view.isEmpty()) {
            (interactor as SmsRequestInteractorImpl).displayConfirmation()
        } else {
            (tracker as SmsTrackerImpl).trackDisplay()
        }
    }

    /**
     * Dropping both the view and the interactor's router stops late callbacks from rebuilding the
     * screen or navigating.
     */
    override fun detachView() {
        view = null
        (interactor as SmsRequestInteractorImpl).onViewDestroyed()
    }

    override fun destroy() {
        super.destroy()
        (interactor as SmsRequestInteractorImpl)
    }

    /**
     * Depends on showConfirmation having set sendButton.
     */
    override fun enableSendButton() {
        sendButton.setEnabled(true)
    }

    /**
     * Replaces any previous message; the next length validation resets it to an empty string.
     */
    override fun showError(errorMessage: String) {
        errorViewModel.errorMessage = errorMessage
    }
}
