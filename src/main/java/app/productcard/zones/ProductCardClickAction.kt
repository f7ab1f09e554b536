/*
 * Forwards a click to the vertical product card's own view action. The handler casts the
 * component's view model to ProductCardVerticalComponent.ViewModel, so that view model must be of
 * that type.
 */
package app.productcard.zones

import android.view.View
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent

internal class ProductCardClickAction(private val productCardVerticalComponent: ProductCardVerticalComponent) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        (productCardVerticalComponent.componentViewModel as ProductCardVerticalComponent.ViewModel).onViewAction.invoke(view)
    }
}
