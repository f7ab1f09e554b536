/*
 * Registers itself with the interactor when constructed. On attach it stores the view and its
 * listener, gives the router to the interactor, records a display or back-navigation event, and
 * asks the interactor to load addresses. The interactor calls showAddresses back with the data
 * models. Each model becomes a row whose click converts it to a WFAddress and passes it to
 * interactor.selectAddress.
 */
package app.address.find

import app.addressbook.model.AddressDataModel as FindAddressDataModel

class FindAddressPresenterImpl(private val interactor: FindAddressInteractor,
                               private val tracker: FindAddressTracker) : FindAddressPresenter {

    private var view: FindAddressView? = null
    override var listener: FindAddressListener? = null
        private set

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: FindAddressView, router: FindAddressRouter) {
        this.view = view
        this.listener = view.listener
        interactor.setRouter(router)

        if (view.isNavigatingBack) {
            tracker.trackBackNavigation()
        } else {
            tracker.trackDisplayed()
        }

        interactor.loadAddresses()
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {}

    override fun showAddresses(dataModels: List<FindAddressDataModel>) {
        val viewModels = ArrayList<AddressItemViewModel>(dataModels.size)
        for (dataModel in dataModels) {
            viewModels.add(AddressItemViewModel(dataModel, object : AddressItemViewModel.ItemClickListener {
                override fun onItemClick() {
                    interactor.selectAddress(dataModel.toWFAddress())
                }
            }))
        }
        view?.showAddresses(viewModels)
    }
}
