/*
 * Creates a brand card view for a carousel slot and routes its taps through BrandCardClickListener
 * to the card's own view model listener.
 */
package app.registry.hub

import android.content.Context
import android.view.View
import app.ui.components.extensions.bindClickListener
import com.eldaza.component.foundational.carousel.CarouselComponent
import com.eldaza.registryuicomponents.brandcard.BrandCardComponent

internal class BrandCardBinder(private val context: Context) : (CarouselComponent.CarouselViewModel<BrandCardComponent.BrandCardViewModel>, String) -> View {

    override fun invoke(carousel: CarouselComponent.CarouselViewModel<BrandCardComponent.BrandCardViewModel>, key: String): View {
        val brandCardComponent = BrandCardComponent(context)
        // The carousel model and key are unused. Each call makes a new component, whose view model
        // is read only when it is tapped.
        return bindClickListener(
                brandCardComponent,
                true,
                BrandCardClickListener(brandCardComponent)
        )
    }
}
