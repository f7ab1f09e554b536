/*
 * Puts an optional list of items into a carousel view model, then runs a configure function on it.
 * It returns the same view model so calls can be chained; by default the configure step does
 * nothing.
 */
package app.recycler.scroll

import app.productcard.adapters.ViewModelOwner
import com.eldaza.component.foundational.carousel.CarouselComponent

object CarouselBinder {
    fun <V : ViewModelOwner> bindViewModel(
        viewModel: CarouselComponent.CarouselViewModel<V>,
        list: List<V>? = null,
        configure: ((CarouselComponent.CarouselViewModel<*>) -> Unit) = EmptyConfigureFunction
    ): CarouselComponent.CarouselViewModel<V> {
        // A null list leaves the current items in place, while an empty list is still passed to
        // replaceViewModels.
        list?.let {
            viewModel.replaceViewModels(list)
        }
        configure.invoke(viewModel)
        return viewModel
    }
}
