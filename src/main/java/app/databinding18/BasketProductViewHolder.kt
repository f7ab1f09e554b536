/*
 * View model for one basket product row. It reads BasketProductDataModel, builds an add-to-cart
 * button whose label and action depend on stock and options, and forwards user actions to
 * BasketProductInteractions. The button model is built lazily, so it reflects the data model only
 * as it stood at first access. addToCart passes this holder to onAddToCart along with the product
 * and the selected quantity.
 */
package app.databinding18

import android.content.res.Resources
import android.view.View
import app.databinding26.base.BaseViewModel
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.jossandmain.R

open class BasketProductViewHolder(
        dataModel: BasketProductDataModel,
        private val resources: Resources,
        private val interactions: BasketProductInteractions
) : BaseViewModel<BasketProductDataModel>(dataModel) {

    /**
     * Built on first access only; later changes to stock or options do not relabel the button.
     */
    val addToCartButtonViewModel by lazy { createAddToCartButtonViewModel() }

    fun addToCart() {
        // Disabled before the callback so a second tap cannot send another add; nothing in this
        // class enables it again.
        addToCartButtonViewModel.setEnabled(false)
        interactions.onAddToCart(dataModel.getProduct(), dataModel.getQuantitySelected(), this)
    }

    fun onProductClick() {
        interactions.onProductClick(dataModel.getProduct())
    }

    fun onBasketImageClick(view: View) =
            interactions.onImageClick(dataModel, view.findViewById<WFSimpleDraweeView>(R.id.basket_product_image)!!)

    private fun createAddToCartButtonViewModel(): ButtonComponent.ButtonViewModel {
        return ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            0.takeIf { it != 0 }
                    ?.let { setBackgroundDrawableResDisabled(it) }
            0.takeIf { it != 0 }
                    ?.let { setBackgroundDrawableResEnabled(it) }

            when {
                // Checks run in order, so an out-of-stock product with options still shows the
                // disabled out-of-stock label and gets no click listener.
                !dataModel.isInStock() -> {
                    setText(resources.getString(R.string.surpriseanddelight_out_of_stock))
                    setEnabled(false)
                }
                // In-stock products with options open the product through onProductClick instead
                // of adding directly.
                dataModel.hasOptions() -> {
                    setText(resources.getString(R.string.surpriseanddelight_options))
                    setEnabled(true)
                    setButtonClickListener({ onProductClick() })
                }
                else -> {
                    setText(resources.getString(R.string.surpriseanddelight_add_to_cart))
                    setEnabled(true)
                    // Only in-stock products without options add to cart from the row.
                    setButtonClickListener({ addToCart() })
                }
            }

            fillParent()
        }
    }

    fun getManufacturerByline(): String {
        val manufacturerString = dataModel.getManufacturerName()
        val byString = resources.getString(R.string.surpriseanddelight_by)
        // If the resource reads "by" and the manufacturer is "Oak", the result is "by Oak"; an
        // empty name gives "by " with a trailing space.
        return "$byString $manufacturerString"
    }

    /**
     * Implemented by the owner of the row to handle adds, product opens and image taps.
     */
    interface BasketProductInteractions {
        fun onAddToCart(product: GraphQLProductResponse, quantity: Int, holder: BasketProductViewHolder)
        fun onProductClick(product: GraphQLProductResponse)
        fun onImageClick(dataModel: BasketProductDataModel, image: WFSimpleDraweeView)
    }

    companion object {
        private const val MINIMUM_QUANTITY = 1
        const val DISABLE_ALPHA = 0.3f
        const val ENABLE_ALPHA = 1f
    }
}
