package d.a.dravabex.card

import app.ui.productcard.imagezone.ImageZoneBuilder
import com.eldaza.models.responses.graphql.GraphQLProductResponse

class LeadImageZoneSetter(
        private val item: GraphQLProductResponse
) : Function1<ImageZoneBuilder.FavoritesViewModel, Unit> {
    override fun invoke(imageZone: ImageZoneBuilder.FavoritesViewModel) {
        // With no lead image the id is null, and the image URI is left empty rather than set to
        // the text "null".
        imageZone.setImageUri(item.leadImage?.id?.toString() ?: "")
    }
}
