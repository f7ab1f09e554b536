/*
 * One product in the compare carousel, holding its SKU, favorite state, optional rating, image,
 * price and source GraphQL response; toString prints all six properties under the name
 * PDPCompareItem.
 */
package d.a.z.va.compare.model

import d.a.z.optional.Optional
import app.pdp.model.PdpRating
import app.pdp.model.PDPImage as ProductImage
import com.eldaza.models.responses.graphql.GraphQLProductResponse

data class CompareItem(
        val sku: String,
        val isFavorited: Boolean,
        val rating: Optional<PdpRating>,
        val image: ProductImage,
        val price: ProductPrice,
        val source: GraphQLProductResponse
) {
    override fun toString(): String =
        "PDPCompareItem(sku=$sku, isFavorited=$isFavorited, rating=$rating, image=$image, price=$price, source=$source)"
}
