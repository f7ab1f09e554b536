/*
 * Adapts a product callback that starts the feature for that product.
 */
package app.melvolix

import com.eldaza.models.responses.WFProduct

class SelectedProductFunction(private val receiver: MelvoLix3dView) : (WFProduct) -> Unit {

    override fun invoke(product: WFProduct) = receiver.startMelvoLixForProduct(product)
}
