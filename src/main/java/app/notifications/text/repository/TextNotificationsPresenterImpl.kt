/*
 * Drives the SMS text-notification preferences screen between a TextNotificationsUiView, the
 * interactor and the tracker. Construction registers this presenter with the interactor.
 * attachView then stores the view, shows a progress bar, records a display event and asks the
 * interactor to refresh the status. showDataModel rebuilds the whole screen from one
 * TextNotificationsDataModel, choosing among a pending-dialog case, a subscribed layout and a
 * sign-up layout. detachView drops the view so later results draw nothing, while destroy clears
 * the repository through the interactor.
 */
package app.notifications.text.repository

import android.content.res.Resources
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import d.a.j3.phone.PhoneNumberHelper
import d.a.j3.phone.model.TextNotificationsDataModel
import app.promo.viewmodel.ActionViewModel
import app.promo.viewmodel.TextInputViewModel
import app.databinding7.ResourceStrings
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.ActionTextStyle.ActionTextFontColor
import app.textcomponent.style.ActionTextStyle.ActionTextFontSize
import app.textcomponent.style.ActionTextStyle.ActionTextFontStyle
import app.tracking.TrackingAction
import app.brick3.CountViewModel
import app.brick3.SimpleTextBrick
import app.ui.model.CountModel
import app.ui.model.HeaderTextDataModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.notifications.text.network.response.WFTextNotificationSubscribeSchema
import unnamed.TextNotificationsLambda

class TextNotificationsPresenterImpl(private val resources: Resources,
                                     val interactor: TextNotificationsInteractor,
                                     val tracker: TextNotificationsTracking
) : TextNotificationsView {

    private var view: TextNotificationsUiView? = null

    /**
     * The cast means any interactor that is not a TextNotificationsInteractorImpl throws
     * ClassCastException during construction.
     */
    init {
        (interactor as TextNotificationsInteractorImpl).setPresenter(this)
    }

    /**
     * The view is stored before refreshStatus is called, so a status result that arrives
     * afterwards has a view to draw into; clearViews removes widgets left from an earlier attach.
     */
    override fun attachView(view: TextNotificationsUiView, router: TextNotificationsRouter) {
        val textNotificationsView: TextNotificationsUiView
        textNotificationsView = view as TextNotificationsUiView
        val textNotificationsRouter = router as TextNotificationsRouter
        this.view = textNotificationsView

        view.clearViews()
        interactor.setRouter(textNotificationsRouter)
        view.createProgressBar()

        //tracking
        val trackingImpl = tracker as TextNotificationsTracker
        // The tracker must be a TextNotificationsTracker, because its manager and transaction id
        // are read directly from it.
        trackingImpl.wfTrackingManager.track("TextNotifications", TrackingAction.DISPLAY, "TextNotifications", trackingImpl.trackingInfo.transactionId)
        // Refreshing is the last step, so the router and view are already in place when loading
        // starts.
        interactor.refreshStatus()
    }

    /**
     * Calls made while no view is attached do nothing. Otherwise every call first clears the
     * screen, which also removes the progress bar, and then fills it again. isDialogOpen is tested
     * before isSubscribed, so the dialog case wins when both flags are set.
     */
    override fun showDataModel(dataModel: TextNotificationsDataModel) {
        val view = this.view
        if (view != null) {
            view!!.clearViews()
            if (dataModel.isDialogOpen) {
                // In this case no widgets are built. A fixed schema of (true, "", false) and the
                // model's phone number are passed to handleUnsubscribeResult instead.
                interactor.handleUnsubscribeResult(WFTextNotificationSubscribeSchema(true, "", false), dataModel.phoneNumber)
            } else if (dataModel.isSubscribed) {
                // Subscribed layout: a header, a sub-header naming the number, an edit button and
                // an unsubscribe action text.
                val headerTextDataModel = HeaderTextDataModel(resources, ResourceStrings.notificationpreferences_weve_got_you)
                view!!.createHeader(SimpleTextBrick(headerTextDataModel))

                // The number is formatted by PhoneNumberHelper and filled into the string
                // resource's format argument.
                val countModel = CountModel(resources.getString(ResourceStrings.notificationpreferences_you_will_receive_tracking_updates_via_text_messages_will_be_sent_to,
                        PhoneNumberHelper.formatPhoneNumber(dataModel.phoneNumber)))
                view!!.createSubHeader(CountViewModel(countModel))
                val buttonViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
                // a background resource of 0 keeps the button's default background
                val backgroundRes = 0
                backgroundRes.takeIf { it != 0 }?.let { buttonViewModel.setBackgroundDrawableResDisabled(it) }
                backgroundRes.takeIf { it != 0 }?.let { buttonViewModel.setBackgroundDrawableResEnabled(it) }
                buttonViewModel.setText(resources.getString(ResourceStrings.notificationpreferences_edit_mobile_number))
                // Both click listeners capture the dataModel from this build, so a click acts on
                // the data shown at that moment.
                buttonViewModel.setButtonClickListener { TextNotificationsLambda(0, this, dataModel).invoke() }
                buttonViewModel.fillParent()
                view!!.createButton(buttonViewModel)

                val actionTextStyle = ActionTextStyle(drawableColor = FontColor.PrimaryLabelFontColor,
                        fontAttributes = FontAttributes(ActionTextFontColor.PrimaryLabel, ActionTextFontSize.FontSize1000, ActionTextFontStyle.BaseRegular))
                val actionTextViewModel = ActionTextComponent.ActionTextViewModel(actionTextStyle)
                actionTextViewModel.text = resources.getString(ResourceStrings.notificationpreferences_unsubscribe)
                actionTextViewModel.setActionClickListener { TextNotificationsLambda(1, this, dataModel).invoke() }
                view!!.createActionText(actionTextViewModel)

            } else {
                // Sign-up layout: a header, intro text, a phone input, disclaimers, a carrier
                // list, a privacy link, consent and terms text, and a sign-up button.
                val headerTextDataModel = HeaderTextDataModel(resources.getString(ResourceStrings.notificationpreferences_sms_subscription_section_header))
                view!!.createHeader(SimpleTextBrick(headerTextDataModel))

                val countModel = CountModel(resources.getString(ResourceStrings.notificationpreferences_easily_track_order))
                view!!.createSubHeader(CountViewModel(countModel))

                // The watcher and the input view model share the same dataModel instance.
                val phoneValidator = PhoneNumberInputWatcher(dataModel)
                val textInputViewModel = TextInputViewModel(dataModel, phoneValidator)
                view?.createSmsTextInput(textInputViewModel)

                val actionTextStyle = ActionTextStyle(drawableColor = FontColor.PrimaryLabelFontColor,
                        fontAttributes = FontAttributes(ActionTextFontColor.PrimaryLabel,
                                ActionTextFontSize.FontSize1000, ActionTextFontStyle.BaseRegular))
                val privacyTextViewModel = ActionTextComponent.ActionTextViewModel(actionTextStyle)
                privacyTextViewModel.text = resources.getString(ResourceStrings.notificationpreferences_sms_subscription_privacy_policy)
                privacyTextViewModel.setActionClickListener { OpenPrivacyPolicyAction(this).invoke() }

                // The privacy link is built above but is added only after the two disclaimer lines
                // and the carrier text.
                view!!.createTextRateDisclaimerText(CountViewModel(CountModel(resources.getString(ResourceStrings.notificationpreferences_sms_subscription_disclaimer_line1))))
                view!!.createTextRateDisclaimerText(CountViewModel(CountModel(resources.getString(ResourceStrings.notificationpreferences_sms_subscription_disclaimer_line2))))
                view!!.createSupportedCarrierText(CountViewModel(CountModel(resources.getString(ResourceStrings.notificationpreferences_sms_subscription_carriers))))
                view!!.createActionText(privacyTextViewModel)

                view?.createDisclaimerText(CountViewModel(CountModel(resources,
                        ResourceStrings.notificationpreferences_by_submitting_you_consent)))
                view?.createTermsText(ActionViewModel(CountModel(resources,
                        ResourceStrings.notificationpreferences_terms_and_conditions),
                        TermsClickListener(this)))

                val buttonViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
                // a background resource of 0 keeps the button's default background
                val backgroundRes = 0
                backgroundRes.takeIf { it != 0 }?.let { buttonViewModel.setBackgroundDrawableResDisabled(it) }
                backgroundRes.takeIf { it != 0 }?.let { buttonViewModel.setBackgroundDrawableResEnabled(it) }
                buttonViewModel.setText(resources.getString(ResourceStrings.notificationpreferences_sign_up_now))
                // The submit action gets the same textInputViewModel that backs the input field.
                buttonViewModel.setButtonClickListener(SubmitPhoneNumberAction(this, textInputViewModel))
                buttonViewModel.fillParent()
                view?.createButton(buttonViewModel)
            }
        }
    }

    /**
     * Clearing the view first makes later showDataModel and showErrorMessage calls no-ops until
     * the next attach.
     */
    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    /**
     * Error messages that arrive while no view is attached are dropped.
     */
    override fun showErrorMessage(errorMessage: String) {
        view?.createToast(errorMessage)
    }

    /**
     * This differs from detachView: it clears the repository's state through the interactor rather
     * than only dropping the view.
     */
    override fun destroy() {
        interactor.clearRepository()
    }
}
