package app.blockbuilder

import android.view.View
import android.view.ViewGroup
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent

class ProductCardVerticalModel() :
    ComponentModel<ProductCardVerticalComponent, ProductCardVerticalComponent.ViewModel>() {

    override fun m(parent: ViewGroup): View {
        // A new vertical product card per call, using the parent's context.
        return ProductCardVerticalComponent(parent.context)
    }
}
