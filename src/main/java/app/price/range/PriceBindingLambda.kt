/*
 * Data-binding callback that forces a full rebind of priceComponent's bound views when it gets a
 * PriceViewModel whose shimmerContract is non-null; any other view model, or a null
 * shimmerContract, does nothing.
 */
package app.price.range

import app.productcard.adapters.ComponentViewModel
import com.eldaza.component.foundational.price.PriceComponent

class PriceBindingLambda(private val priceComponent: PriceComponent) : (ComponentViewModel) -> Unit {
    override fun invoke(viewModel: ComponentViewModel) {
        if (viewModel is PriceComponent.PriceViewModel) {
            if (viewModel.shimmerContract != null) {
                priceComponent.dataBinding.invalidateAll()
            }
        }
    }
}
