/*
 * Single-method callback that hands a WFProduct to its receiver.
 */
package app.swatches.callbacks

import com.eldaza.models.responses.WFProduct

interface ProductCallback {
    fun onProduct(wfProduct: WFProduct)
}
