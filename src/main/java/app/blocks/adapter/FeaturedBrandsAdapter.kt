package app.blocks.adapter

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.eldaza.blockbuilder.fragment.FeaturedBrands

internal object FeaturedBrandsAdapter : (ResponseReader) -> FeaturedBrands.Brand {
    override fun invoke(reader: ResponseReader): FeaturedBrands.Brand {
        // Indices 0 to 5 must match the RESPONSE_FIELDS order. Field 1 is read as a String custom
        // type and field 4 as Any. Any null throws.
        return FeaturedBrands.Brand(
            reader.readString(FeaturedBrands.Brand.RESPONSE_FIELDS[0])!!,
            reader.readCustomType<String>(FeaturedBrands.Brand.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            reader.readInt(FeaturedBrands.Brand.RESPONSE_FIELDS[2])!!,
            reader.readString(FeaturedBrands.Brand.RESPONSE_FIELDS[3])!!,
            reader.readCustomType<Any>(FeaturedBrands.Brand.RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
            reader.readObject(FeaturedBrands.Brand.RESPONSE_FIELDS[5], FeaturedBrandItemAdapter)!!
        )
    }
}
