/*
 * Makes one product option selectable. Its click listener, created once, passes the option given
 * to the constructor to onItemSelected, so the receiver learns which option was tapped.
 */
package app.hotdeals.ui

import android.view.View
import app.cart.model.ProductOptionDataModel
import app.databinding26.base.BaseViewModel

class SelectableProductItem(
    dataModel: ProductOptionDataModel,
    private val interactions: ItemClickInteractions,
) : BaseViewModel<ProductOptionDataModel>(dataModel) {

    interface ItemClickInteractions {
        fun onItemSelected(optionDataModel: ProductOptionDataModel)
    }

    private val onClickListener = View.OnClickListener {
        interactions.onItemSelected(dataModel)
    }

    fun getOnClickListener() = onClickListener
}
