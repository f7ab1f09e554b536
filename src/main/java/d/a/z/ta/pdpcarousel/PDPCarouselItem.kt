/*
 * Describes one carousel tile: its SKU and favorite flag, plus an image, rating, price, badge and
 * action, each of which may be absent.
 */
package d.a.z.ta.pdpcarousel

import d.a.z.optional.Optional
import app.pdp.model.PdpRating
import app.pdp.model.PDPImage as ProductImage
import com.eldaza.models.responses.graphql.GraphQLProductResponse

/**
 * Each Optional field can be empty on its own, while source always keeps the GraphQL product
 * behind the tile.
 */
data class PDPCarouselItem(
    val sku: String,
    val isFavorited: Boolean,
    val image: Optional<ProductImage>,
    val rating: Optional<PdpRating>,
    val price: Optional<PdpCarouselPrice>,
    val badge: Optional<String>,
    val action: Optional<CarouselItemAction>,
    val source: GraphQLProductResponse
)
