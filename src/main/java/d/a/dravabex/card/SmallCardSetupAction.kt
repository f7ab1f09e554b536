/*
 * Sets up a horizontal card for one compatible item: first its lead image from the item, then its
 * details zone through DetailsZoneAction, using the same presenter, card and sku.
 */
package d.a.dravabex.card

import app.productcard.horizontal.callbacks.ProductCardHorizontalCallbacks
import com.eldaza.models.responses.graphql.GraphQLProductResponse

class SmallCardSetupAction(private val item: GraphQLProductResponse, private val presenter: DravaBexPresenter, private val sku : String) : Function1<ProductCardHorizontalCallbacks, Unit> {
    override fun invoke(smallCard: ProductCardHorizontalCallbacks) {
        smallCard.configureViewModel(LeadImageZoneSetter(item))
        smallCard.configureDetailsViewModel(DetailsZoneAction(item,presenter, smallCard, sku))
    }
}
