/*
 * Adapts a vertical product card into a (View) -> Unit click handler. Invoking it casts the card's
 * componentViewModel to ProductCardVerticalComponent.ViewModel and passes the view to its
 * onViewAction; a model of any other type makes the cast throw ClassCastException.
 */
package app.hotdeals

import android.view.View
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent

class ProductCardClickHandler(
    private val productCardVerticalComponent: ProductCardVerticalComponent,
) : (View) -> Unit {
    override fun invoke(view: View) =
        with(productCardVerticalComponent.componentViewModel as ProductCardVerticalComponent.ViewModel) {
            onViewAction.invoke(view)
        }
}
