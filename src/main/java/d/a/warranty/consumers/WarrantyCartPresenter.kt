/*
 * Adds a warranty to the cart through ZipCodeRepository and reports the outcome to a listener.
 * addWarrantyToCart stores the listener and registers this presenter as the repository's callback.
 * It then builds an AddToCartDataModel with the warranty sku, order product id and transaction id,
 * and asks the repository to opt it in.
 */
package d.a.warranty.consumers

import addtocart.ZipCodeRepository
import app.cart.model.AddToCartDataModel
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFProduct

open class WarrantyCartPresenter constructor(
    private val trackingInfo: TransactionToken,
    private val addToCartRepository: ZipCodeRepository
) : RxPresenter(), ZipCodeRepository.ZipCodeRepositoryCallback {

    interface WarrantyCartListener {
        fun onWarrantyAdded()
        fun onWarrantyError(error: String?)
    }

    /**
     * Set only by addWarrantyToCart, so any callback that arrives before the first call throws
     * because the property is uninitialized.
     */
    private lateinit var out: WarrantyCartListener

    override fun onAddToCartClicked(addToCartDataModel: AddToCartDataModel) {
        out.onWarrantyAdded()
    }

    fun addWarrantyToCart(
            product: WFProduct,
            warrantySku: String,
            out: WarrantyCartListener
    ) {
        // Assigned before the repository calls so that a callback fired during them already finds
        // the listener.
        this.out = out
        addToCartRepository.loadGeServices(this)
        val addToCartDataModel = AddToCartDataModel(
            product
        )
        addToCartDataModel.warrantySku = warrantySku

        addToCartDataModel.orderProductId = product.orderProductId
        addToCartDataModel.transactionId = trackingInfo.transactionId

        addToCartRepository.setOptIn(addToCartDataModel, true)
    }

    override fun onComplete() {
        out.onWarrantyError("")
    }

    override fun onOptInChanged(
            b: Boolean,
            addToCartDataModel: AddToCartDataModel
    ) {
        out.onWarrantyAdded()
    }
}
