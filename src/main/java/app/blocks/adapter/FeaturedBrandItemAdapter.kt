package app.blocks.adapter

import com.apollographql.apollo.api.internal.ResponseReader
import com.eldaza.blockbuilder.fragment.FeaturedBrands

internal object FeaturedBrandItemAdapter : (ResponseReader) -> FeaturedBrands.Image2 {
    override fun invoke(reader: ResponseReader): FeaturedBrands.Image2 {
        // All three fields are required. A null from any read throws NullPointerException and
        // aborts the brand.
        return FeaturedBrands.Image2(
            reader.readString(FeaturedBrands.Image2.responseFields[0])!!,
            reader.readInt(FeaturedBrands.Image2.responseFields[1])!!,
            reader.readString(FeaturedBrands.Image2.responseFields[2])!!
        )
    }
}
