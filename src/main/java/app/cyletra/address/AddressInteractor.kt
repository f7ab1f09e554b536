/*
 * Keeps the address part of an application model in step with form edits, and hands control to the
 * router on submit. setPresenter must run before setRouter, because setRouter reads the lateinit
 * presenter to push the address model to it. Edits change the same AddressInfo object that the
 * application model holds. Every call is a no-op while that object is null.
 */
package app.cyletra.address

import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.onboarding.model.AddressInfo
import app.onboarding.model.ApplicationModel

class AddressInteractor(private val fullApplicationDataModel: ApplicationModel?) : AddressFormPresenter {

    private var dataModel: AddressInfo? = null
    private lateinit var presenter: AddressFormView
    private var router: AddressInfoRouter? = null;

    override fun setPresenter(presenter: AddressFormView) {
        this.presenter = presenter
    }

    override fun setRouter(router: AddressInfoRouter?) {
        this.router = router
        dataModel = fullApplicationDataModel?.addressInfoDataModel
        dataModel?.let { presenter.setDataModel(it)}
    }

    fun updateCity(city: String) {
        dataModel?.let { it.city = city }
    }

    fun updatePostalCode(postalCode: String) {
        dataModel?.let { it.postalCode = postalCode }
    }

    fun updateProvince(province: String) {
        dataModel?.let { it.province = province }
    }

    fun updateAddressLine1(addressLine1: String) {
        dataModel?.let { it.addressLine1 = addressLine1 }
    }

    fun updateAddressLine2(addressLine2: String?) {
        dataModel?.let { it.addressLine2 = addressLine2 }
    }

    fun submitApplication() {
        dataModel?.let {
            fullApplicationDataModel?.addressInfoDataModel = it
            router?.navigateToIncomeInfo() }
    }

    /**
     * Clearing the router stops a later submit from navigating.
     */
    override fun onViewDestroyed() {
        router = null
    }
}
