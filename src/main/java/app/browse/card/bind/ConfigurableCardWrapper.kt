/*
 * Adapts a configure function written for ProductCardMediumViewModel into a function over the
 * purchase view model. Each view model is passed straight through unchanged, which compiles only
 * because the purchase type is a subtype.
 */
package app.browse.card.bind

import com.eldaza.component.common.productcard.medium.ProductCardMediumComponent.ProductCardMediumViewModel
import com.eldaza.component.common.productcard.medium.ProductCardMediumPurchaseComponent

class ConfigurableCardWrapper(
    private val configure: (ProductCardMediumViewModel) -> Unit,
) : (ProductCardMediumPurchaseComponent.ProductCardMediumPurchaseViewModel) -> Unit {
    override fun invoke(viewModel: ProductCardMediumPurchaseComponent.ProductCardMediumPurchaseViewModel) = configure.invoke(viewModel)
}
