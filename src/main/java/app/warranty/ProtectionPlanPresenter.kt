/*
 * Drives the protection plan row on a product page: it supplies the row title and click handler,
 * stores the chosen warranty in the shared add-to-cart model, and forwards learn-more, add-to-cart
 * and selection events to the interactions callback.
 */
package app.warranty

import android.content.res.Resources
import android.view.View
import com.eldaza.jossandmain.R
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.cart.model.SkuQuantityTracker
import app.pdp.carousel.ExpandableRowViewModel

class ProtectionPlanPresenter(
        private val productDataModel: PdpProductModel,
        private val addToCartDataModel: AddToCartDataModel,
        private val wellarexInventoryDataModel: SkuQuantityTracker,
        private val interactions: ProtectionPlanInteractions,
        private val resources: Resources
) : ExpandableRowViewModel<PdpProductModel>(productDataModel) {

    private var selectedWarrantyLength: String? = null

    /**
     * cartSku reads warrantyLength and cartOption reads warrantySku; setCartOption writes
     * warrantyLength and setCartWarranty writes warrantySku.
     */
    val cartSku: String?
        get() = addToCartDataModel.warrantyLength

    val cartOption: String?
        get() = addToCartDataModel.warrantySku

    override fun getTitle(): String = resources.getString(R.string.warranties_domain_protection_plan)

    override fun getClickListener(): View.OnClickListener = View.OnClickListener { onLearnMoreClicked(it) }

    /**
     * The clicked view is ignored; every click just forwards to onLearnMore.
     */
    private fun onLearnMoreClicked(v: View) {
        interactions.onLearnMore()
    }

    fun addToCart(sku: String, protectionPlanPrice: Double, sttar: String?) {
        interactions.onAddToCart(sku, dataModel.serviceProvider, protectionPlanPrice, sttar)
    }

    fun reportWarrantySelection() {

        // A missing warranty SKU is reported as an empty string rather than null.
        interactions.onWarrantySelected(dataModel.serviceProvider, addToCartDataModel.warrantySku ?: "")
    }

    fun setCartOption(cartOption: String?) {
        addToCartDataModel.warrantyLength = cartOption
    }

    fun setCartWarranty(cartWarranty: String?) {
        addToCartDataModel.warrantySku = cartWarranty
    }

    /**
     * Recomputed on every read from the tracker, keyed by the product's SKU.
     */
    val inventoryCount: Int
        get() = wellarexInventoryDataModel.getQuantity(productDataModel.sku)

    interface ProtectionPlanInteractions {

        fun onLearnMore()

        fun onAddToCart(sku: String, serviceProvider: String, protectionPlanPrice: Double, sttar: String?)

        fun onWarrantySelected(serviceProvider: String, sttar: String?)
    }
}
