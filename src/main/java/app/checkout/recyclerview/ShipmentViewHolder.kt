/*
 * Binds a shipment row. bind sets the shipment view model and hands its products to the nested
 * ProductCardAdapter that ShipmentAdapter installed; refreshProducts updates only the products and
 * bindScheduledDelivery updates only the scheduled delivery section.
 */
package app.checkout.recyclerview

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.cart.basket.ViewIds
import app.checkout.databinding.ProductsRecyclerBinding
import app.cart.viewmodels.NewShipmentViewModel as ShipmentViewModel

class ShipmentViewHolder(private val binding: ProductsRecyclerBinding) : ViewHolder(binding.root) {

    fun bind(viewModel: ShipmentViewModel) {
        binding.setViewModel(viewModel)
        (binding.productsRecyclerView.adapter as ProductCardAdapter).submitList(viewModel.shipmentProducts)
        binding.executePendingBindings()
    }

    fun refreshProducts(viewModel: ShipmentViewModel) {
        (binding.productsRecyclerView.adapter as ProductCardAdapter).submitList(viewModel.shipmentProducts)
    }

    fun bindScheduledDelivery(viewModel: ShipmentViewModel) {
        binding.setViewModel(viewModel)
        viewModel.notifyPropertyChanged(ViewIds.scheduledDeliveryViewModel)
    }
}
