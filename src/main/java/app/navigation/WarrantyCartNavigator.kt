/*
 * Shows the cart or a warranty FAQ screen on the caller's fragment manager, using the injected
 * cart factory and Resources.
 */
package app.navigation

import android.content.res.Resources
import belbetia.BelbeTiaDialogShim
import app.cart.basket.CartFragmentFactory
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.AddToCartDataModel
import com.eldaza.warranties.faq.WarrantyFaqFragment

class WarrantyCartNavigator(
        private val resources: Resources,
        private val cartFragmentInstanceProvider: CartFragmentFactory
) : BelbeTiaDialogShim {

    fun showCartFragment(eldazaFragmentManager: EldazaFragmentManager, clickLocation: String) {
        // The factory delivers the cart fragment to this lambda, and it is shown as content only
        // when that callback runs.
        cartFragmentInstanceProvider.createCartFragment(resources) {
            eldazaFragmentManager.showContentFragment(it)
        }
    }

    fun showWarrantyFaq(eldazaFragmentManager: EldazaFragmentManager, transactionId: String, addToCartDataModel: AddToCartDataModel) {
        val itemSku = addToCartDataModel.product.sku
        val courierName = addToCartDataModel.product.serviceProviderText
        val courierCutOffTime = addToCartDataModel.product.warrantyServiceSKUs
        // Builds the FAQ from the transaction id and the product's SKU, serviceProviderText and
        // warrantyServiceSKUs, then adds it through addFragment.
        val fragment = WarrantyFaqFragment.newInstance(transactionId, itemSku, "", courierName, courierCutOffTime, resources)
        eldazaFragmentManager.addFragment(fragment)
    }
}
