/*
 * Holds the address step's write side: each setter puts one field into the
 * ResidentialInfoDataModel passed in at construction, so edits land in that shared object at once.
 * A continue request is forwarded to the router. The presenter registers itself and sets the
 * router when a view attaches. onViewDestroyed drops the router, so a later continue does nothing
 * until setRouter is called again.
 */
package app.citi.address.factory

import app.model.ResidentialInfoDataModel
import app.model.StateDataModel

class AddressInteractorImpl(
    private val residentialInformation: ResidentialInfoDataModel
) : AddressInteractor {

    private var presenter: AddressPresenter? = null
    /**
     * Nullable so a detached screen cannot navigate; setRouter sets it (null is accepted) and
     * onViewDestroyed clears it.
     */
    private var router: AddressRouter? = null

    override fun setPresenter(presenter: AddressPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: AddressRouter?) {
        this.router = router
    }

    fun setAddressOne(addressOne: String) {
        // Mutates the injected model in place; the value is stored as given, with no trimming or
        // validation.
        residentialInformation.address1 = addressOne
    }

    fun setAddressTwo(addressTwo: String) {
        residentialInformation.address2 = addressTwo
    }

    fun setState(state: StateDataModel) {
        residentialInformation.state = state
    }

    fun setZipCode(zipCode: String) {
        residentialInformation.postalCode = zipCode
    }

    fun setCity(city: String) {
        residentialInformation.city = city
    }

    /**
     * With no router, whether null was passed in or it was cleared after detaching, the tap is
     * silently dropped.
     */
    fun onContinueClicked() {
        router?.navigateToSecurityFinance()
    }

    override fun onViewDestroyed() {
        router = null
    }
}
