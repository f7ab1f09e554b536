/*
 * Supplies delivery methods to the presenter and reports a chosen method to a listener before
 * navigating back. The method list and the listener are both resolved lazily on first use and
 * either may be null. setPresenter must run before loadDeliveryMethods, because presenter is
 * lateinit.
 */
package giftcard.deliverymethod

import dagger.Lazy
import giftcard.checkout.model.DeliveryMethodDataModel

class DeliveryMethodInteractorImpl(
    private val deliveryMethods: Lazy<List<DeliveryMethodDataModel>?>,
    private val methodSelectedListener: Lazy<DeliveryMethodSelectedListener?>
) : DeliveryMethodInteractor {

    private lateinit var presenter: DeliveryMethodPresenter
    private var router: DeliveryMethodRouter? = null

    override fun setPresenter(presenter: DeliveryMethodPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: DeliveryMethodRouter?) {
        this.router = router
    }

    fun loadDeliveryMethods() {
        val curDeliveryMethods: List<DeliveryMethodDataModel>? = deliveryMethods.get()
        // A null list leaves the view untouched.
        curDeliveryMethods?.let { presenter.showDeliveryMethods(it) }
    }

    override fun onViewDestroyed() {
        router = null
    }

    fun selectDeliveryMethod(deliveryMethodDataModel: DeliveryMethodDataModel) {
        methodSelectedListener.get()?.onDeliveryMethodSelected(deliveryMethodDataModel)
        // The router is null after onViewDestroyed, so no navigation happens then.
        router?.goBack()
    }
}
