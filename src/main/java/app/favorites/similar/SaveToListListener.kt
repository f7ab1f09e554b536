/*
 * ProductCallback that does nothing with the product handed back after a one-click save.
 */
package app.favorites.similar

import app.swatches.callbacks.ProductCallback
import com.eldaza.models.responses.WFProduct

class SaveToListListener : ProductCallback {

    override fun onProduct(product: WFProduct) {
        // Do nothing
    }

}
