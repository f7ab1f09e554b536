/*
 * Builds the SMS phone-entry screen and wires its controls to the interactor. On attach, the view
 * receives its components in order: top texts, phone input, error field, send button, then legal
 * text with a skip link. This happens only while the view is still empty, so a re-attach keeps
 * what is already shown. Typing stores the number in the shared contact model and toggles the send
 * button from its completeness check. The button confirms through the interactor, while the link
 * or onSkipClicked skips. Add and edit contact types choose different texts.
 */
package app.sms.enrollment

import android.content.res.Resources
import android.text.InputType
import app.ar.util.HelperUtils
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.featuretoggles.FeatureTogglesHelper
import app.login.R
import app.login.sms.model.PhoneContact
import app.login.viewmodel.ErrorMessageViewModel
import app.mvp.ScribePageViewPresenter
import app.tracking.TrackingAction
import app.tracking2.ScribeDependencies
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.textinput.TextInputPresets
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
import com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel
import io.reactivex.Scheduler

/**
 * Precondition: interactor must be a SmsPhoneInteractor and tracker a SmsPhoneTrackerImpl, because
 * both are cast to those classes and any other implementation throws ClassCastException.
 */
internal class SmsPhonePresenterImpl(
    private val interactor: SmsPhoneContract,
    private val dataModel: PhoneContact,
    private val resources: Resources,
    private val tracker: SmsPhoneTracker,
    networkThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper), SmsPhonePresenter {
    /**
     * Set on attach and cleared on detach.
     */
    private var view: SmsPhoneView? = null
    /**
     * Created once with the presenter and added to the view on the first build.
     */
    private var errorViewModel: ErrorMessageViewModel = ErrorMessageViewModel()
    /**
     * Null until the first build; the input's change handler skips button updates while it is
     * null.
     */
    private var sendButton: ButtonViewModel? = null
    private var inputField: TextInputViewModel? = null

    /**
     * Registers with the interactor at construction, before any view is attached.
     */
    init {
        (interactor as SmsPhoneInteractor).setPresenter(this)
    }

    @Suppress("LongMethod")
    override fun attachView(view: SmsPhoneView, router: SmsPhoneRouter) {
        // Stores the view and hands the router to the interactor on every attach, because detach
        // clears it there.
        this.view = view

        (interactor as SmsPhoneInteractor).setRouter(router)

        // Guards the build, so re-attaching a view that already holds components neither
        // duplicates them nor queues another display event.
        if (view.isEmpty()) {
            val phoneTracker = tracker as SmsPhoneTrackerImpl
            phoneTracker.queueTrackEvent(
                phoneTracker.getPageName(),
                TrackingAction.DISPLAY,
                phoneTracker.getPageName(),
                null,
                phoneTracker.trackingInfo.transactionId
            )
            // The add flow sets a plain heading; any other type fills the edit heading through
            // HelperUtils.setText.
            val topTextA =
                if (dataModel.type == PhoneContact.ContactType.ADD) {
                    HelperUtils.createDefaultTextViewModel(TextComponentFactory).apply {
                        text = resources.getString(R.string.login_add_a_mobile_phone_number)
                    }
                } else {
                    HelperUtils.createDefaultTextViewModel(TextComponentFactory).apply {
                        HelperUtils.setText(
                            resources,
                            R.string.login_edit_your_mobile_phone_number,
                            "resources.getString(R.string.login_edit_your_mobile_phone_number)",
                            this)
                    }
                }
            // A bold subtitle exists only in the add flow.
            val topTextB =
                if (dataModel.type == PhoneContact.ContactType.ADD) {
                    TextComponentFactory.createTextComponent(
                        SpacedTextStyle(
                            FontAttributes(
                                FontColor.DefaultLabelFontColor,
                                TextStyle.Size1000,
                                FontStyle.Bold))).apply {
                        HelperUtils.setText(
                            resources,
                            R.string.login_recover_and_secure_account,
                            "resources.getString(R.string.login_recover_and_secure_account)",
                            this)
                    }
                } else {
                    null
                }
            view.addTopText(topTextA, topTextB)
            val inputFieldViewModel =
                TextInputPresets.createSingleLineInput().apply {
                    labelName = resources.getString(R.string.login_mobile_number)
                    helperText = resources.getString(R.string.login_mobile_number)
                    inputType = InputType.TYPE_CLASS_NUMBER
                    // Twelve characters: ten others plus the two dashes the reformatter inserts.
                    maxLength = PHONE_NUMBER_LENGTH_DASHES
                    // Rebuilds the text so a dash sits only at output positions 3 and 7. For
                    // example, 5551234567 becomes 555-123-4567, and 555--1 becomes 555-1 because
                    // dashes elsewhere are dropped.
                    reformatter = { original ->
                        buildString {
                            for (i in 0 until original.length) {
                                val c = original[i]
                                // length is the output built so far; when it reaches 3 or 7 and
                                // the current character is not a dash, a dash is inserted first.
                                when (length) {
                                    FIRST_DASH_INDEX, SECOND_DASH_INDEX -> {
                                        if (c != DASH) {
                                            append(DASH)
                                        }
                                    }
                                }
                                // A typed dash is kept only at a dash position; after an insertion
                                // length is 4 or 8, so a digit still passes through c != DASH.
                                if (length == FIRST_DASH_INDEX || length == SECOND_DASH_INDEX || c != DASH) {
                                    append(c)
                                }
                            }
                        }
                    }
                    text = dataModel.phoneNumber
                    // Copies every edit into the shared contact model, which the router later
                    // reads for verification. It then re-evaluates completeness to enable or
                    // disable the button and swap its drawable, and clears the field's error
                    // message.
                    onChange = { change ->
                        dataModel.phoneNumber = change
                        sendButton?.let { sendButton ->
                            sendButton.setEnabled(dataModel.isPhoneNumberComplete)
                            sendButton.setBackgroundDrawableRes(
                                if (dataModel.isPhoneNumberComplete) {
                                    R.drawable.components_foundational_primary_button
                                } else {
                                    R.drawable.components_foundational_primary_button_disabled
                                }
                            )
                        }
                        errorMessage = ""
                    }
                    clearTextClickListener = { text = "" }
                }
            view.addInputField(inputFieldViewModel)
            inputField = inputFieldViewModel

            view.addErrorField(errorViewModel)
            // Starts enabled and styled from the stored number, so a prefilled complete number can
            // be sent without typing.
            val buttonViewModel =
                PrimaryButtonViewModel().apply {
                    val noDrawableRes = 0
                    noDrawableRes.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
                    noDrawableRes.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
                    setText(resources.getString(R.string.login_send_code))
                    setBackgroundDrawableRes(
                        if (dataModel.isPhoneNumberComplete) {
                            R.drawable.components_foundational_primary_button
                        } else {
                            R.drawable.components_foundational_primary_button_disabled
                        })
                    setEnabled(dataModel.isPhoneNumberComplete)
                    // Confirming tracks the tap and navigates to verification through the
                    // interactor.
                    setButtonClickListener {
                        (interactor as SmsPhoneInteractor).confirmPhoneNumber()
                    }
                }
            view.addButton(buttonViewModel)
            sendButton = buttonViewModel

            // The legal text differs between the add and edit flows.
            val legal =
                TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            FontColor.MutedLabelFontColor, TextStyle.Size500, FontStyle.Regular))).apply {
                    text =
                        if (dataModel.type == PhoneContact.ContactType.ADD) {
                            resources.getString(R.string.login_confirm_your_phone_number_legal)
                        } else {
                            resources.getString(R.string.login_edit_your_phone_number_legal)
                        }
                    maxLines = 17
                }
            // Skip link labelled by flow; tapping it runs the same skip path as onSkipClicked.
            val legalAction =
                ActionTextViewModel(
                        ActionTextStyle(
                            drawableColor = FontColor.PrimaryLabelFontColor,
                            fontAttributes = FontAttributes(
                                ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                                ActionTextStyle.ActionTextFontSize.FontSize1000,
                                ActionTextStyle.ActionTextFontStyle.BaseRegular)))
                    .apply {
                        text =
                            if (dataModel.type == PhoneContact.ContactType.ADD) {
                                resources.getString(R.string.login_no_thanks_capital)
                            } else {
                                resources.getString(R.string.login_skip_confirmation)
                            }
                        setOnClick { (interactor as SmsPhoneInteractor).skipPhoneCollection() }
                        viewModelState.textState.linkColor = -1
                    }
            view.addBottomText(legal, legalAction)
        }
    }

    /**
     * Clearing the interactor's router means taps arriving after detach still run tracking but no
     * navigation.
     */
    override fun detachView() {
        view = null
        (interactor as SmsPhoneInteractor).onViewDestroyed()
    }

    /**
     * Base teardown runs before the interactor is notified.
     */
    override fun destroy() {
        super.destroy()
        (interactor as SmsPhoneInteractor).onDestroyed()
    }

    /**
     * Tells the customer interactor about the skip, tracks it and returns to the previous screen.
     */
    override fun onSkipClicked() {
        (interactor as SmsPhoneInteractor).skipPhoneCollection()
    }

    private companion object {
        const val PHONE_NUMBER_LENGTH_DASHES = 12
        const val DASH = '-'
        /**
         * Output indexes where dashes belong: 555-123-4567 has them at 3 and 7.
         */
        const val FIRST_DASH_INDEX = 3
        const val SECOND_DASH_INDEX = 7
    }
}
