package app.registry.hub

import android.content.Context
import android.view.View
import app.ui.components.extensions.bindClickListener
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.foundational.carousel.CarouselComponent

class ProductCardFactory(private val context: Context) :
    (CarouselComponent.CarouselViewModel<ProductCardVerticalComponent.ViewModel>, String) -> View {
    override fun invoke(carouselViewModel: CarouselComponent.CarouselViewModel<ProductCardVerticalComponent.ViewModel>, trackingAction: String): View {
        // Both arguments are ignored. With run, the returned view is whatever bindClickListener
        // returns. The cast throws for another view model type.
        return ProductCardVerticalComponent(context).run {
            bindClickListener(this, true) { view ->
                (componentViewModel as ProductCardVerticalComponent.ViewModel).onViewAction.invoke(view)
            }
        }
    }
}
