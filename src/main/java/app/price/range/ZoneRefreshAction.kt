/*
 * Forces a full data-binding refresh of a price zone component when the view model's price model
 * carries a shimmer contract.
 */
package app.price.range

import app.productcard.adapters.ComponentViewModel
import com.eldaza.component.foundational.price.PriceZoneComponent
import com.eldaza.component.foundational.price.PriceZoneComponent.PriceZoneViewModel

class ZoneRefreshAction constructor(
    private val priceZoneComponent: PriceZoneComponent
) : (ComponentViewModel) -> Unit {
    override fun invoke(viewModel: ComponentViewModel) {
        if (viewModel is PriceZoneViewModel) {
            val priceViewModel = viewModel.priceZonePriceViewModel as? ComponentViewModel
            // A price model that is not a ComponentViewModel becomes null through the safe cast,
            // so it skips the refresh, as does a missing contract.
            if (priceViewModel?.shimmerContract != null) {
                priceZoneComponent.dataBinding.invalidateAll()
            }
        }
    }
}
