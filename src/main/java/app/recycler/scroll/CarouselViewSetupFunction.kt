/*
 * Applies view-level settings to a CarouselComponent when it receives a carousel view model, then
 * hands the view model to the component's OnceAction. Any other ComponentViewModel is ignored.
 */
package app.recycler.scroll

import app.productcard.adapters.ComponentViewModel
import app.ui.common.attrs.OnceAction
import com.eldaza.component.foundational.carousel.CarouselComponent

/**
 * Function holding view setup logic for a [CarouselComponent].
 */
class CarouselViewSetupFunction(private val component: CarouselComponent) : (ComponentViewModel) -> Unit {

    override operator fun invoke(viewModel: ComponentViewModel) {
        if (viewModel is CarouselComponent.CarouselViewModel<*>) {
            // Shares the view model's recycled view pool, so carousels using the same pool can
            // reuse item views. Turning off clipToPadding lets items draw into the padding while
            // scrolling.
            component.setRecycledViewPool(viewModel.viewPool)
            component.setNestedScrollingEnabled(false)
            component.setHasFixedSize(true)
            component.setClipToPadding(false)

            (component.applyOnce as OnceAction).applyOnce(viewModel)
        }
    }
}
