/*
 * Displays a fixed list of carousel item view models, inflating one data-bound layout per item and
 * binding the view model for its position.
 */
package app.checkout.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.drawable.LayoutIds
import app.checkout.databinding.CartCarouselBinding
import app.cart.viewmodels.CarouselItemViewModel

class CartCarouselAdapter(
    private val viewModels: List<CarouselItemViewModel>
) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        return viewModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as CartCarouselViewHolder).bind(viewModels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<CartCarouselBinding>(
            inflater,
            LayoutIds.cart_carousel_item,
            parent,
            false
        )
        return CartCarouselViewHolder(binding)
    }

    /**
     * Each position is its own view type, so a holder created for one position is never reused for
     * another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class CartCarouselViewHolder(
        private val binding: CartCarouselBinding
    ) : ViewHolder(binding.root) {
        /**
         * executePendingBindings applies the new view model immediately instead of on the next
         * frame, so the row does not briefly show the item it held before.
         */
        fun bind(viewModel: CarouselItemViewModel) {
            binding.setViewModel(viewModel)
            binding.executePendingBindings()
        }
    }
}
