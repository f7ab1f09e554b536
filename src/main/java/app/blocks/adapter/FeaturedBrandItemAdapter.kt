/*
 * Builds a FeaturedBrands.Image from a response reader, reading a string, an int and a string in
 * RESPONSE_FIELDS order; a null in any field throws.
 */
package app.blocks.adapter

import com.apollographql.apollo.api.internal.ResponseReader
import com.eldaza.blockbuilder.fragment.FeaturedBrands

internal object FeaturedBrandItemAdapter : (ResponseReader) -> FeaturedBrands.Image {
    override fun invoke(reader: ResponseReader): FeaturedBrands.Image {
        return FeaturedBrands.Image(
            reader.readString(FeaturedBrands.Image.RESPONSE_FIELDS[0])!!,
            reader.readInt(FeaturedBrands.Image.RESPONSE_FIELDS[1])!!,
            reader.readString(FeaturedBrands.Image.RESPONSE_FIELDS[2])!!
        )
    }
}
