/*
 * Turns a fixed address list into data models for the presenter. On selection it reports the
 * address to the presenter's listener and asks the router to go back. setPresenter must run before
 * loadAddresses or selectAddress, because the presenter is lateinit. onViewDestroyed drops the
 * router, so goBack is skipped after that.
 */
package app.address.find

import app.addressbook.model.AddressDataModel
import com.eldaza.models.responses.WFAddress
import app.addressbook.model.AddressDataModel as FindAddressDataModel

internal class FindAddressInteractorImpl constructor(private val tracker: FindAddressTracker,
                                                     private val addresses: List<WFAddress>) : FindAddressInteractor {

    private lateinit var presenter: FindAddressPresenter
    private var router: FindAddressRouter? = null

    override fun setPresenter(presenter: FindAddressPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: FindAddressRouter) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun selectAddress(address: WFAddress) {

        presenter.listener?.onAddressSelected(AddressDataModel(address))
        router?.goBack()
    }

    override fun loadAddresses() {
        val viewModels = ArrayList<FindAddressDataModel>()
        for (address in addresses) {
            viewModels.add(FindAddressDataModel(address))
        }
        presenter.showAddresses(viewModels)
    }
}
