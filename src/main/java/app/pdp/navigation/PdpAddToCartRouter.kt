/*
 * Handles registry and quantity callbacks for a product page. The registry-add and item-update
 * paths wait on the cached WFProduct and do nothing when it delivers null, while a quantity change
 * is passed straight to the fragment actions. For item updates it finds which option category
 * still needs a choice, either on the product itself or on a matching kit child, and shows the
 * product options for it.
 */
package app.pdp.navigation

import android.content.res.Resources
import app.cart.model.AddToCartDataModel
import app.cart.model.ProductOptionDataModel
import addtocart.AddToCartTrackingData
import app.notifications.phone.editnumber.getBaseSku
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.selection.PlaceholderParcel
import app.fenvera.FenveRaCallbacks
import app.registry.product.RegistryModel
import app.cart.dialog.EldazaFragmentManager
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductOptionCategory
import device.identity.DeviceIdentity
import pdp.contract.ObservableValue
import pdp.contract.PdpFragmentActions

class PdpAddToCartRouter(
    private val shim: PdpFragmentActions,
    private val fragmentManager: EldazaFragmentManager,
    private val wfProductCache: ObservableValue<WFProduct>,
    private val addToCartDataModel: PlaceholderParcel,
    private val resources: Resources,
    private val deviceInfoUtil: DeviceIdentity
) : FenveRaCallbacks {

    override fun onAddedToRegistry(
        registryDataModel: RegistryModel, itemId: Long,
        quantity: Int, fromRegistryChecklist: Boolean
    ) {
        // A null product skips the call, so no registry add reaches the fragment actions until a
        // non-null product is delivered.
        wfProductCache.observe { product: WFProduct? ->
            product
                ?.let { product ->
                    shim.addToCart(
                        fragmentManager, product, registryDataModel,
                        itemId, quantity, fromRegistryChecklist
                    )
                }
        }
    }

    override fun onQuantityChanged(newValue: Int) {
        // The new quantity value is used directly as the scroll position.
        shim.scrollToPosition(fragmentManager, newValue)
    }

    override fun onItemUpdated(productDataModel: ProductDataModel,
                               registryDataModel: RegistryModel,
                               isFromRegistryChecklist: Boolean,
                               trackingInfo: TransactionToken) {
        val transactionToken = trackingInfo.transactionId
        // Built once per call, outside the observer, so every delivery for this call shares the
        // same token and label.
        val addToCartTrackingData = AddToCartTrackingData(transactionToken, "PDP_PRIMARY_ATC")
        wfProductCache.observe { product: WFProduct? ->
            var category = WFProductOptionCategory()
            val tempProductModel = product
                ?.let { product ->
                    if (product.sku == productDataModel.getBaseSku()) {
                        category = product.getFirstUnselectedCategory()
                            ?: category
                    } else if (product.isKitProduct) {
                        for (p in product.kitChildren) {
                            if (p.sku == productDataModel.getBaseSku()) {
                                // Children without an unselected category are skipped by continue.
                                // A later matching child overwrites an earlier one, so with
                                // children A (matches, category X) then B (matches, null) the
                                // result is X.
                                category = p.getFirstUnselectedCategory() ?: continue
                            }
                        }
                    }

                    // Built for every non-null product even when nothing matched, in which case it
                    // carries the empty default category.
                    ProductOptionDataModel(
                        category, product, false,
                        HashMap(),
                        resources, deviceInfoUtil
                    )
                }
            // Because the model is non-null whenever the product is, options are shown for every
            // non-null delivery. The last argument wraps a new empty WFProduct, not the cached
            // one.
            tempProductModel
                ?.let { model ->
                    shim.showProductOptions(
                        fragmentManager, model,
                        registryDataModel, isFromRegistryChecklist,
                        addToCartTrackingData,
                        AddToCartDataModel(WFProduct())
                    )
                }
        }
    }
}
