/*
 * Model that pairs ProductCardVerticalComponent with its nested ViewModel; each view is built in
 * code from the parent ViewGroup's context.
 */
package app.blockbuilder

import android.view.View
import android.view.ViewGroup
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent

class ProductCardVerticalModel() :
    ComponentModel<ProductCardVerticalComponent, ProductCardVerticalComponent.ViewModel>() {

    override fun buildView(parent: ViewGroup): ProductCardVerticalComponent {
        return ProductCardVerticalComponent(parent.context)
    }
}
