/*
 * Presenter for the address step; it joins the interactor, the tracker and the fragment's view
 * binding. Construction registers it with the interactor. attachView records a display event,
 * hands the router to the interactor and, when the fragment has a binding, builds a
 * CreditCardAddressForm. That form's listener sends edits to the interactor and focus taps to
 * analytics. detachView clears the router, so a submit after detaching is still tracked but does
 * not navigate. Every call into the interactor and tracker casts to AddressInteractorImpl or
 * AddressTrackerImpl, so any other implementation fails with ClassCastException.
 */
package app.citi.address.factory

import android.content.res.Resources
import app.creditcard.address.CreditCardAddressForm
import app.model.ResidentialInfoDataModel
import app.model.StateDataModel
import app.tracking.TrackingAction
import com.eldaza.creditcard.citi.application.address.CitiAddressFragment

class AddressPresenterImpl(
    private val interactor: AddressInteractor,
    private val resources: Resources,
    private val tracker: AddressTracker,
    private val fragment: CitiAddressFragment,
    private val dataModel: ResidentialInfoDataModel
) : AddressPresenter {

    /**
     * Assigned only in attachView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: AddressView

    /**
     * Runs at construction, before any view attaches, so the interactor holds its presenter from
     * the start.
     */
    init {
        (interactor as AddressInteractorImpl).setPresenter(this)
    }

    override fun attachView(
        view: AddressView,
        router: AddressRouter?
    ) {
        this.view = view
        // The cast reaches wfTrackingManager and trackingInfo, which the AddressTracker interface
        // does not expose. The transactionId from trackingInfo tags every event this class sends.
        val addressTracker = tracker as AddressTrackerImpl
        addressTracker.wfTrackingManager.trackSimpleEvent(
            "WAYFAIRCARD_ADDRESS",
            TrackingAction.DISPLAY,
            "WAYFAIRCARD_ADDRESS",
            addressTracker.trackingInfo.transactionId
        )
        (interactor as AddressInteractorImpl).setRouter(router)
        // The router was already handed over above, so a submit from the new form can navigate at
        // once. When binding is null, no form is built and the view gets no onViewModel call.
        fragment.binding?.let { binding ->
            this.view.onViewModel(
                CreditCardAddressForm(
                    binding,
                    resources,
                    dataModel,
                    AddressEventListener()
                )
            )
        }
    }

    /**
     * Only the router is dropped; the form still holds its listener, so later form events still
     * update the model and still send tracking.
     */
    override fun detachView() {
        (interactor as AddressInteractorImpl).onViewDestroyed()
    }

    /**
     * Nothing is released here; the router cleanup happens in detachView.
     */
    override fun destroy() {
        // No-op.
    }

    /**
     * Sends a back-button tap event only; no navigation happens in this method.
     */
    override fun onBackClicked() {
        val addressTracker = tracker as AddressTrackerImpl
        addressTracker.wfTrackingManager.trackSimpleEvent(
            "WFCC_BTN_BACK",
            TrackingAction.TAP,
            "WAYFAIRCARD_ADDRESS",
            addressTracker.trackingInfo.transactionId
        )
    }

    /**
     * Inner so it can use the enclosing presenter's interactor and tracker. The change callbacks
     * and onStateSelected write through the interactor into the residential model. The focus
     * callbacks and onZipCodeRevealed only send TAP events tagged with the address page name.
     */
    inner class AddressEventListener : CreditCardAddressForm.AddressInteractions {

        /**
         * Each call replaces address1 completely with the value the form reports.
         */
        override fun onAddressOneChanged(addressOne: String) {
            (interactor as AddressInteractorImpl).setAddressOne(addressOne)
        }

        /**
         * Focus only records analytics; the model is left unchanged.
         */
        override fun onAddressOneFocused() {
            val addressTracker = tracker as AddressTrackerImpl
            addressTracker.wfTrackingManager.trackSimpleEvent(
                "WFCC_ADDRESS1",
                TrackingAction.TAP,
                "WAYFAIRCARD_ADDRESS",
                addressTracker.trackingInfo.transactionId
            )
        }

        override fun onAddressTwoChanged(addressTwo: String) {
            (interactor as AddressInteractorImpl).setAddressTwo(addressTwo)
        }

        override fun onAddressTwoFocused() {
            val addressTracker = tracker as AddressTrackerImpl
            addressTracker.wfTrackingManager.trackSimpleEvent(
                "WFCC_ADDRESS2",
                TrackingAction.TAP,
                "WAYFAIRCARD_ADDRESS",
                addressTracker.trackingInfo.transactionId
            )
        }

        /**
         * Stores the selected StateDataModel reference as the model's state.
         */
        override fun onStateSelected(state: StateDataModel) {
            (interactor as AddressInteractorImpl).setState(state)
        }

        override fun onStateFocused() {
            val addressTracker = tracker as AddressTrackerImpl
            addressTracker.wfTrackingManager.trackSimpleEvent(
                "WFCC_ADDRESS_STATE",
                TrackingAction.TAP,
                "WAYFAIRCARD_ADDRESS",
                addressTracker.trackingInfo.transactionId
            )
        }

        override fun onCityChanged(city: String) {
            (interactor as AddressInteractorImpl).setCity(city)
        }

        override fun onCityFocused() {
            val addressTracker = tracker as AddressTrackerImpl
            addressTracker.wfTrackingManager.trackSimpleEvent(
                "WFCC_ADDRESS_CITY",
                TrackingAction.TAP,
                "WAYFAIRCARD_ADDRESS",
                addressTracker.trackingInfo.transactionId
            )
        }

        override fun onZipCodeChanged(zipCode: String) {
            (interactor as AddressInteractorImpl).setZipCode(zipCode)
        }

        /**
         * The zip field is tracked on reveal rather than focus, but the event is built the same
         * way as for the other fields.
         */
        override fun onZipCodeRevealed() {
            val addressTracker = tracker as AddressTrackerImpl
            addressTracker.wfTrackingManager.trackSimpleEvent(
                "WFCC_ADDRESS_ZIP",
                TrackingAction.TAP,
                "WAYFAIRCARD_ADDRESS",
                addressTracker.trackingInfo.transactionId
            )
        }

        /**
         * Navigation is requested before the event is sent. If the router was cleared, the
         * continue tap is still recorded although nothing navigates. No entered field is validated
         * here.
         */
        override fun onSubmit() {
            (interactor as AddressInteractorImpl).onContinueClicked()
            val addressTracker = tracker as AddressTrackerImpl
            addressTracker.wfTrackingManager.trackSimpleEvent(
                "WFCC_BTN_CONTINUE",
                TrackingAction.TAP,
                "WAYFAIRCARD_ADDRESS",
                addressTracker.trackingInfo.transactionId
            )
        }
    }
}
