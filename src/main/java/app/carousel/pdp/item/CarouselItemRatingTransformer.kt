/*
 * Builds a carousel item's rating from the product's customer reviews.
 */
package app.carousel.pdp.item

import app.pdp.Converter2 as Converter
import app.pdp.model.PdpRating
import com.eldaza.models.responses.graphql.GraphQLProductResponse

class CarouselItemRatingTransformer : Converter<GraphQLProductResponse?, PdpRating?> {

    override fun map(input: GraphQLProductResponse?): PdpRating? {
        if (input == null) return null
        val rating = input.customerReviews?.averageRatingValue
        val count = input.customerReviews?.ratingCount
        // Both the average rating and the rating count must be present. If reviews are missing or
        // either value is null, no rating is returned, while a non-null count of zero still yields
        // a rating.
        return if (count != null && rating != null) {
            PdpRating(rating, count)
        } else {
            null
        }
    }
}
