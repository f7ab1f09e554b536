/*
 * Lists shipments, each row holding a nested list of its products backed by its own
 * ProductCardAdapter. submitList diffs shipments with ShipmentDiffCallback. A schedule-delivery
 * payload rebinds only the delivery section, any other payload resubmits the shipment's products
 * so the inner adapter diffs and partially rebinds them, and no payload rebinds the whole row.
 */
package app.checkout.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.drawable.LayoutIds
import app.checkout.databinding.ProductsRecyclerBinding
import app.cart.viewmodels.NewShipmentViewModel as ShipmentViewModel

class ShipmentAdapter : RecyclerView.Adapter<ViewHolder>() {
    private var viewModels = mutableListOf<ShipmentViewModel>()

    /**
     * The diff runs before viewModels is replaced and the updates are dispatched after, so the
     * adapter reports the new list when RecyclerView reacts to the changes.
     */
    fun submitList(value: List<ShipmentViewModel>) {
        val diffUtilCallback = ShipmentDiffCallback(
            okhttp3.internal.Util.immutableList(viewModels),
            value
        )
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
        viewModels.clear()
        viewModels.addAll(value)
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    override fun getItemCount(): Int {
        return viewModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as ShipmentViewHolder).bind(viewModels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ProductsRecyclerBinding>(
            inflater,
            LayoutIds.cart_new_shipment,
            parent,
            false
        )
        // The layout manager and inner adapter are created here, once per holder, so rebinding a
        // recycled holder only submits a new product list to the existing inner adapter.
        binding.productsRecyclerView.layoutManager = LinearLayoutManager(parent.context)
        binding.productsRecyclerView.adapter = ProductCardAdapter()
        return ShipmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val shipmentHolder = (holder as ShipmentViewHolder)
        if (payloads.isEmpty()) {
            super.onBindViewHolder(shipmentHolder, position, payloads)
        } else {
            val newViewModel = viewModels[position]
            // SCHEDULE_DELIVERY takes precedence when present; PRODUCT or any other value falls
            // through to refreshProducts.
            when {
                payloads.contains(ShipmentChangePayload.SCHEDULE_DELIVERY) -> {
                    shipmentHolder.bindScheduledDelivery(newViewModel)
                }
                else -> shipmentHolder.refreshProducts(newViewModel)
            }
        }
    }

    enum class ShipmentChangePayload {
        SCHEDULE_DELIVERY,
        PRODUCT
    }
}
