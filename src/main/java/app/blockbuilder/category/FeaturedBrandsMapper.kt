/*
 * Reads a FeaturedBrands fragment: a custom scalar cast to String, a string, a list whose items
 * FeaturedBrandsReader parses, and a final string.
 */
package app.blockbuilder.category

import app.blocks.adapter.FeaturedBrandsReader
import com.eldaza.blockbuilder.fragment.FeaturedBrands
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object FeaturedBrandsMapper : (ResponseReader) -> FeaturedBrands {
    override fun invoke(reader: ResponseReader): FeaturedBrands {
        // The list and each item must be non-null; the map with !! throws on the first null item
        // rather than skipping it.
        return FeaturedBrands(
            reader.readCustomType<Any>(FeaturedBrands.RESPONSE_FIELDS[0] as ResponseField.CustomTypeField)!! as String,
            reader.readString(FeaturedBrands.RESPONSE_FIELDS[1])!!,
            reader.readList(FeaturedBrands.RESPONSE_FIELDS[2], FeaturedBrandsReader)!!
                .map { it!! },
            reader.readString(FeaturedBrands.RESPONSE_FIELDS[3])!!
        )
    }
}
