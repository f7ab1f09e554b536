/*
 * Builds a rating from the product's average overall rating and star-rating count.
 */
package app.pdp.transform

import app.common.phone.editnumber.mapSafely
import app.pdp.Converter2
import app.product.model.PdpProduct
import app.pdp.model.PdpRating

class RatingTransformer : Converter2<PdpProduct, PdpRating> {

    override fun mapList(list: List<PdpProduct>): List<PdpRating> {
        return mapSafely(this, list)
    }

    override fun map(input: PdpProduct): PdpRating {
        // Both fields are force-unwrapped, so a product missing either one throws here.
        return PdpRating(input.averageOverallRating!!.toFloat(), input.numStarRatings!!.toInt())
    }

}
