/*
 * Builds the edit-number screen and passes user actions to the interactor. Attaching a view logs a
 * display event, hands the router to the interactor and triggers prepareData, which calls straight
 * back into renderView. renderView adds the header, the text input and the save button. The button
 * logs a click, strips separators from the typed text and submits it. Detaching drops the view and
 * the router, and destroy cancels pending requests.
 */
package d.a.j3.phone.editnumber

import android.content.res.Resources
import android.telephony.PhoneNumberUtils
import app.brick3.SimpleTextBrick
import app.databinding7.R
import d.a.j3.phone.model.TextNotificationsDataModel
import app.promo.viewmodel.TextInputViewModel
import app.tracking.TrackingAction
import app.ui.model.HeaderTextDataModel
import com.eldaza.component.foundational.button.ButtonComponent

class EditNumberPresenterImpl(
    private val resources: Resources,
    private val interactor: EditNumberInteractor,
    private val tracker: EditNumberTracker
) : EditNumberPresenter {

    private var view: EditNumberView? = null

    /**
     * Registering here fills the interactor's lateinit presenter; the cast requires the interactor
     * to be an EditNumberInteractorImpl.
     */
    init {
        (interactor as EditNumberInteractorImpl).setPresenter(this)
    }

    /**
     * The view and the router must be set before prepareData, which renders at once through
     * renderView; the tracker cast requires a TextNotificationTracker.
     */
    override fun attachView(view: EditNumberView, router: EditNumberRouter?) {
        this.view = view
        val textNotificationTracker = tracker as TextNotificationTracker
        textNotificationTracker.wfTrackingManager.track(
            "EditNumber",
            TrackingAction.DISPLAY,
            "EditNumber",
            textNotificationTracker.trackingInfo.transactionId
        )
        interactor.setRouter(router)
        interactor.prepareData()
    }

    override fun renderView(dataModel: TextNotificationsDataModel) {
        // Does nothing while no view is attached; otherwise it clears earlier widgets so a second
        // render starts from an empty view.
        view?.run {
            if (!isEmpty()) {
                this.clearViews()
            }

            createHeader(
                SimpleTextBrick(
                    HeaderTextDataModel(
                        resources,
                        R.string.notificationpreferences_edit_mobile_number
                    )
                )
            )

            // The listener writes each edit into the data model that the interactor also holds, so
            // the model keeps the latest typed text.
            val textInputViewModel = TextInputViewModel(
                dataModel,
                object : TextInputViewModel.TextInputListener {
                    override fun onTextChanged(phoneNumber: String) {
                        dataModel.phoneNumber = phoneNumber
                    }
                }
            )

            createSmsTextInput(textInputViewModel)

            val primaryButton: ButtonComponent.ButtonViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
            // A zero resource keeps the button's default background
            0.takeIf { it != 0 }?.let { primaryButton.setBackgroundDrawableResDisabled(it) }
            0.takeIf { it != 0 }?.let { primaryButton.setBackgroundDrawableResEnabled(it) }
            primaryButton.setText(
                resources.getString(R.string.notificationpreferences_save)
            )
            primaryButton.setButtonClickListener {
                val textNotificationTracker = tracker as TextNotificationTracker
                textNotificationTracker.wfTrackingManager.track(
                    "ConfirmEditNumber",
                    TrackingAction.CLICK_LOCATION,
                    "EditNumber",
                    textNotificationTracker.trackingInfo.transactionId
                )
                // Reads the input's own text and strips separators before validation, so
                // "555-123-4567" becomes the ten characters "5551234567" and passes the length
                // check.
                val newPhoneNumber = PhoneNumberUtils.stripSeparators(textInputViewModel.inputText)
                interactor.submitPhoneNumber(newPhoneNumber)
            }

            primaryButton.fillParent()
            createButton(primaryButton)
        }
    }

    /**
     * Clears the view and, through the interactor, its router, so later results neither draw nor
     * navigate.
     */
    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun displayToast(message: String) {
        view?.run {
            createToast(message)
        }
    }

    /**
     * Disposes any pending phone-number request through the interactor and the repository.
     */
    override fun destroy() {
        interactor.clearSubscriptions()
    }
}
