/*
 * Turns delivery method data models into clickable items on the attached view. Construction
 * registers the presenter with the interactor. attachView passes the router along and loads
 * methods only when the view has no items yet. detachView drops the view and clears the
 * interactor's router. Each item either shows an error when it is disabled or hands its own method
 * to the interactor for selection.
 */
package giftcard.deliverymethod

import giftcard.checkout.model.DeliveryMethodDataModel
import giftcard.deliverymethod.item.DeliveryMethodItem

class DeliveryMethodPresenterImpl(
    private val interactor: DeliveryMethodInteractor,
    private val digitalOnlyImageSelected: Boolean
) : DeliveryMethodPresenter {

    private var view: DeliveryMethodView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: DeliveryMethodView, router: DeliveryMethodRouter?) {
        this.view = view
        interactor.setRouter(router)
        // Skipping the load on a non-empty view keeps a reattached view from receiving each item a
        // second time, since showDeliveryMethods only appends.
        if (view.isEmpty()) {
            (interactor as DeliveryMethodInteractorImpl).loadDeliveryMethods()
        }
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    /**
     * Used to destroy the presenter
     */
    override fun destroy() { }

    override fun showDeliveryMethods(deliveryMethods: List<DeliveryMethodDataModel>) {
        // With no view attached, the list is dropped.
        view?.let { view ->
            for (deliveryMethod in deliveryMethods) {
                view.addDeliveryMethod(
                    DeliveryMethodItem(
                        deliveryMethod,
                        object : DeliveryMethodItem.DeliveryMethodInteractions {
                            override fun onDisabledItemClick() {
                                view.showDisableDeliveryMethodErrorMessage()
                            }

                            override fun onItemSelected() {
                                (interactor as DeliveryMethodInteractorImpl).selectDeliveryMethod(
                                    deliveryMethod
                                )
                            }
                        },
                        digitalOnlyImageSelected
                    )
                )
            }
        }
    }
}
