/*
 * Expands a cross-sell data model into one carousel item view model per entry, giving every item
 * the same tracking, interactions, price formatter, resources and text formatter.
 */
package app.cart.viewmodels

import android.content.res.Resources
import app.basket.shipments.CrossSellDataModel
import app.databinding26.base.BaseViewModel
import app.price.PriceFormatter
import app.text.HtmlTextFormatter

import java.util.ArrayList

class CartCarouselViewModel(
    dataModel: CrossSellDataModel,
    private val cartCarouselInteractions: CarouselItemViewModel.CarouselInteractions,
    private val tracking: CarouselItemViewModel.CarouselTracking,
    private val stringUtil: HtmlTextFormatter,
    private val priceFormatter: PriceFormatter,
    private val resources: Resources
) : BaseViewModel<CrossSellDataModel>(dataModel) {
    fun createCarouselItemViewModels(): List<CarouselItemViewModel> {
        // A new list is built on each call.
        val result: MutableList<CarouselItemViewModel> = ArrayList()
        // A null item list yields an empty list; a null entry inside the list throws at the
        // non-null assertion.
        val items = dataModel.items
        if (items != null) {
            for (carouselItem in items) {
                result.add(
                    CarouselItemViewModel(
                        carouselItem!!,
                        tracking,
                        cartCarouselInteractions,
                        priceFormatter,
                        resources,
                        stringUtil
                    )
                )
            }
        }

        return result
    }
}
