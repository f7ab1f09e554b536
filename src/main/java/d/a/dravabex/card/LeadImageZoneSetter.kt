package d.a.dravabex.card

import app.ui.productcard.imagezone.ImageZoneBuilder
import com.eldaza.models.responses.graphql.GraphQLProductResponse

class LeadImageZoneSetter(
        private val item: GraphQLProductResponse
) : Function1<ImageZoneBuilder.FavoritesViewModel, Unit> {
    override fun invoke(imageZone: ImageZoneBuilder.FavoritesViewModel) {
        // With no lead image the id is null, and toString() turns it into the text "null" rather
        // than leaving it null.
        imageZone.imageViewModel.imageIreId = item.leadImage?.id.toString()
    }
}
