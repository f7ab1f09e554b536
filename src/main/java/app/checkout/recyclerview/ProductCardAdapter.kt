/*
 * Shows the products of a shipment, choosing a checkout or cart row layout from each view model's
 * display mode. submitList diffs the new list against the current one with ProductDiffCallback and
 * dispatches the changes. The single payload the diff produces then drives a partial rebind of
 * quantity, protection plan or assembly service through ProductCardViewHolder instead of a full
 * rebind.
 */
package app.checkout.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.drawable.LayoutIds
import app.checkout.databinding.BasketItemBinding
import app.checkout.databinding.CheckoutProductRowBinding
import app.cart.viewmodels.BasketShipmentProductViewModel
import app.cart.viewmodels.CartOptionsState

class ProductCardAdapter : RecyclerView.Adapter<ViewHolder>() {
    private var viewModels = mutableListOf<BasketShipmentProductViewModel>()

    /**
     * The diff is calculated while viewModels still holds the previous items; the list is replaced
     * before updates are dispatched, so binding calls triggered by the dispatch read the new items
     * at their new positions.
     */
    fun submitList(value: List<BasketShipmentProductViewModel>) {
        val diffUtilCallback = ProductDiffCallback(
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

    override fun getItemViewType(position: Int): Int {
        // Rows whose display mode is a CartOptionsState use the checkout layout; any other mode,
        // including null, uses the cart layout.
        return if (viewModels[position].productDisplayMode is CartOptionsState) {
            ProductCardType.PRODUCT_CARD_CHECKOUT.ordinal
        } else {
            ProductCardType.PRODUCT_CARD_CART.ordinal
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as ProductCardViewHolder).bind(viewModels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: ProductCardViewHolder
        // Both branches build the same holder type; only the inflated layout and its binding class
        // differ.
        if (viewType == ProductCardType.PRODUCT_CARD_CHECKOUT.ordinal) {
            val binding = DataBindingUtil.inflate<CheckoutProductRowBinding>(
                inflater,
                LayoutIds.checkout_product_card,
                parent,
                false
            )
            holder = ProductCardViewHolder(binding)

        } else {
            val binding = DataBindingUtil.inflate<BasketItemBinding>(
                inflater,
                LayoutIds.basket_product_row,
                parent,
                false
            )
            holder = ProductCardViewHolder(binding)
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val productHolder = (holder as ProductCardViewHolder)
        // An empty payload list means a full rebind, which super routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(productHolder, position, payloads)
        } else {
            val productViewModel = viewModels[position]
            // Only the first matching payload is applied, in the order quantity, protection plan,
            // assembly service; if several updates were merged into one list, the rest are not
            // applied, and a list holding none of these values rebinds nothing.
            when {
                payloads.contains(ProductChangePayload.QUANTITY) -> {
                    productHolder.bindQuantity(productViewModel)
                }
                payloads.contains(ProductChangePayload.PROTECTION_PLAN) -> {
                    productHolder.bindWarranty(productViewModel)
                }
                payloads.contains(ProductChangePayload.ASSEMBLY_SERVICE) -> {
                    productHolder.bindAssemblyService(productViewModel)
                }
            }
        }
    }

    enum class ProductCardType {
        PRODUCT_CARD_CART,
        PRODUCT_CARD_CHECKOUT
    }

    enum class ProductChangePayload {
        QUANTITY,
        PROTECTION_PLAN,
        ASSEMBLY_SERVICE
    }
}
