/*
 * Builds one ImageSliderItemViewModel per slider item, all sharing the same resources and click
 * callback.
 */
package app.home.widgets

import android.content.res.Resources
import android.view.View
import app.databinding26.base.BaseViewModel
import app.deals.model.ImageSliderModel

open class ImageSliderViewModel(
        dataModel: ImageSliderModel,
        resources: Resources,
        private val interactions: ImageSliderItemViewModel.ImageSliderInteractions)
    : BaseViewModel<ImageSliderModel>(dataModel) {

    open val imageSliderViewModels = dataModel.imageSliderItems
        .map {
            ImageSliderItemViewModel(it, resources, interactions)
        }

    /**
     * INVISIBLE rather than GONE keeps the indicator's space when there are zero or one items.
     */
    open val pagerIndicatorVisibility: Int =
        if (dataModel.imageSliderItems.size <= 1) View.INVISIBLE else View.VISIBLE
}
