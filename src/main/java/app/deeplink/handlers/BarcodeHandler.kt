/*
 * Routes a deep link to the customer email barcode screen: canHandle shows that fragment to the
 * router as a modal destination carrying the input, and always claims the link.
 */
package app.deeplink.handlers

import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.ModalDestination
import com.eldaza.physicalretailstore.customeremailbarcode.CustomerEmailBarcodeFragment

class BarcodeHandler(router: DeeplinkView) : BaseRouterHolder(router) {

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        router.showFragment(ModalDestination(4, CustomerEmailBarcodeFragment(), deeplinkInput))
        return true
    }
}
