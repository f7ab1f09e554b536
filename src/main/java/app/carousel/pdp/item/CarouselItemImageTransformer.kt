/*
 * Picks a carousel item's image. It prefers the lead image id converted to Long and falls back to
 * selectedImageId.
 */
package app.carousel.pdp.item

import app.pdp.Converter2 as Converter
import app.pdp.model.PDPImage as ProductImage
import com.eldaza.models.responses.graphql.GraphQLProductResponse

class CarouselItemImageTransformer : Converter<GraphQLProductResponse?, ProductImage?> {

    override fun map(input: GraphQLProductResponse?): ProductImage? {
        if (input == null) return null
        // Non-null input always yields an image with an id source, even when only the fallback id
        // exists.
        val productImageId = input.leadImage?.id?.toLong() ?: input.selectedImageId

        return ProductImage(ProductImage.ImageSource.IdSource(productImageId))
    }
}
