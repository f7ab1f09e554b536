/*
 * Holds either a checkout product row or a basket item binding and binds a product view model to
 * whichever it holds. bind does a full, immediate rebind. bindQuantity, bindWarranty and
 * bindAssemblyService swap in the new view model and then notify only the one property that
 * changed, so the rest of the row keeps its state.
 */
package app.checkout.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.cart.basket.ViewIds
import app.checkout.databinding.BasketItemBinding
import app.checkout.databinding.CheckoutAssemblyItemBinding
import app.checkout.databinding.CheckoutProductRowBinding
import app.basket.shipments.BasketShipmentProductDataModel
import app.cart.viewmodels.BasketShipmentProductViewModel

class ProductCardViewHolder : ViewHolder {
    private var binding: ViewDataBinding

    constructor(binding: CheckoutProductRowBinding) : super(binding.root) {
        this.binding = binding
    }

    constructor(binding: BasketItemBinding) : super(binding.root) {
        this.binding = binding
    }

    fun bind(viewModel: BasketShipmentProductViewModel) {
        bindViewModel(binding, viewModel)
        binding.executePendingBindings()
    }

    fun bindViewModel(
        binding: ViewDataBinding,
        viewModel: BasketShipmentProductViewModel
    ) {
        // Dispatches on the binding's concrete class because each generated binding class declares
        // its own setter.
        when (binding) {
            is CheckoutProductRowBinding -> {
                binding.setViewModel(viewModel)
            }
            is CheckoutAssemblyItemBinding -> {
                binding.setAssemblyViewModel(viewModel)
            }
            is BasketItemBinding -> {
                binding.setViewModel(viewModel)
            }
        }
    }

    fun bindAssemblyService(viewModel: BasketShipmentProductViewModel) {
        bindViewModel(binding, viewModel)
        viewModel.notifyPropertyChanged(ViewIds.assemblyServiceVisibility)
    }

    fun bindWarranty(viewModel: BasketShipmentProductViewModel) {
        // This applies to checkout rows only, and it must run before bindViewModel, because
        // afterwards mViewModel already points to the new view model; with no view model bound
        // yet, both copied fields become null.
        if (binding is CheckoutProductRowBinding) {
            val checkoutProductRowBinding = binding as CheckoutProductRowBinding
            // Carry the scheduled assembly over from the currently bound view model
            viewModel.dataModel.scheduledAssemblyDataModel =
                (checkoutProductRowBinding.mViewModel?.dataModel as BasketShipmentProductDataModel?)
                    ?.scheduledAssemblyDataModel
            viewModel.dataModel.scheduledAssemblyWindowText =
                (checkoutProductRowBinding.mViewModel?.dataModel as BasketShipmentProductDataModel?)
                    ?.scheduledAssemblyWindowText
        }
        bindViewModel(binding, viewModel)
        viewModel.notifyPropertyChanged(ViewIds.warrantyText)
    }

    fun bindQuantity(viewModel: BasketShipmentProductViewModel) {
        bindViewModel(binding, viewModel)
        viewModel.notifyPropertyChanged(ViewIds.quantityPickerViewModel)
    }
}
