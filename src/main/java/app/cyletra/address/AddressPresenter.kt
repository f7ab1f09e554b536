/*
 * Connects the address form screen to AddressInteractor and AddressTracker. The constructor
 * registers the presenter with the interactor. attachView stores the view first and then sets the
 * router, which makes the interactor call back into setDataModel, so the view must already be set
 * by then. setDataModel builds an AddressFormViewModel whose callbacks send field edits and
 * Continue to the interactor, and focus and error signals to the tracker. detachView releases the
 * router through the interactor.
 */
package app.cyletra.address

import android.content.res.Resources
import app.mvp.BackNavigable
import app.mvp.ViperRouter
import app.onboarding.model.AddressInfo

class AddressPresenter(
    private val interactor: AddressFormPresenter,
    private val resources: Resources,
    private val tracker: Tracker
) : AddressFormView {
    private var view: AddressInfoView? = null

    /**
     * These casts assume the interactor is an AddressInteractor; any other implementation throws
     * ClassCastException here and in every callback.
     */
    init {
        (interactor as AddressInteractor).setPresenter(this)
    }

    override fun attachView(view: AddressInfoView, router: AddressInfoRouter?) {
        this.view = view
        (interactor as AddressInteractor).setRouter(router)
    }

    /**
     * Builds the view model only when both the view and its binding exist; otherwise the address
     * model is dropped silently and nothing is shown.
     */
    override fun setDataModel(dataModel: AddressInfo) {
        val binding = view?.binding
        view?.let { view ->
            binding?.let {
                view.onViewModel(
                    AddressFormViewModel(
                        resources,
                        dataModel,
                        it,
                        object : AddressFormViewModel.AddressFormInteractions {
                            // Each change callback writes straight into the shared AddressInfo
                            // through the interactor, so the application model sees each edit as
                            // it happens.
                            override fun onCityChanged(city: String) {
                                (interactor as AddressInteractor).updateCity(city)
                            }

                            override fun onPostalCodeChanged(postalCode: String) {
                                (interactor as AddressInteractor).updatePostalCode(postalCode)
                            }

                            override fun onProvinceChanged(province: String) {
                                (interactor as AddressInteractor).updateProvince(province)
                            }

                            override fun onAddressOneChanged(addressLine1: String) {
                                (interactor as AddressInteractor).updateAddressLine1(addressLine1)
                            }

                            override fun onAddressTwoChanged(addressLine2: String) {
                                (interactor as AddressInteractor).updateAddressLine2(addressLine2)
                            }

                            // Focus callbacks only log a tap event; the tracker must be an
                            // AddressTracker or the cast throws.
                            override fun onCityFocusChanged() {
                                (tracker as AddressTracker).trackEvent(AddressTracker.CITY_CLICKED)
                            }

                            override fun onPostalCodeFocusChanged() {
                                (tracker as AddressTracker).trackEvent(AddressTracker.POSTALCODE_CLICKED)
                            }

                            override fun onAddressOneFocusChanged() {
                                (tracker as AddressTracker).trackEvent(AddressTracker.ADDRESS_LINE_ONE_CLICKED)
                            }

                            override fun onAddressTwoFocusChanged() {
                                (tracker as AddressTracker).trackEvent(AddressTracker.ADDRESS_LINE_TWO_CLICKED)
                            }

                            // Submit runs first, and the Continue tap is logged even when the
                            // interactor has no address model and nothing is submitted.
                            override fun onContinueClicked() {
                                (interactor as AddressInteractor).submitApplication()
                                (tracker as AddressTracker).trackEvent(AddressTracker.CONTINUE_BUTTON_CLICKED)
                            }


                            // Error callbacks only record a tracking event; they change nothing on
                            // screen.
                            override fun showCityError() {
                                (tracker as AddressTracker).trackEvent(AddressTracker.CITY_ERROR)
                            }

                            override fun showPostalCodeError() {
                                (tracker as AddressTracker).trackEvent(AddressTracker.POSTAL_CODE_ERROR)
                            }

                            override fun showProvinceError() {
                                (tracker as AddressTracker).trackEvent(AddressTracker.PROVINCE_ERROR)
                            }

                            override fun showAddressOneError() {
                                (tracker as AddressTracker).trackEvent(AddressTracker.ADDRESS_ONE_ERROR)
                            }
                        }
                    )
                )
            }
        }
    }

    /**
     * Nothing is released here. Teardown goes through detachView.
     */
    override fun destroy() {
    }

    /**
     * Clears the interactor's router but keeps this presenter's view reference.
     */
    override fun detachView() {
        (interactor as AddressInteractor).onViewDestroyed()
    }
}
