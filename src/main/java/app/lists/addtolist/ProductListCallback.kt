/*
 * Receives a matched product, possibly null, with a create listener, or an error.
 */
package app.lists.addtolist

import app.lists.brarefen2.BrareFenCreateListener
import com.eldaza.models.responses.WFProduct

interface ProductListCallback {
    fun onProductMatched(product: WFProduct?, listener: BrareFenCreateListener)

    fun onError(e: Throwable)
}
