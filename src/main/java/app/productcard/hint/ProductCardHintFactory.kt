package app.productcard.hint

import android.content.Context
import com.eldaza.component.common.productcard.horizontal.hint.ProductCardHintComponent

/** Simplified factory to create Product Card Hint view models. */
object ProductCardHintFactory {

    /**
     * Creates a view model that represents a Product Card Hint.
     *
     * @return the view model representing a ProductCardHintComponent
     */
    fun create(
        context: Context? = null
    ) = ProductCardHintComponent.ProductCardHintViewModel()
}
