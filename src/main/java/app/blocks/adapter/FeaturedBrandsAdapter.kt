package app.blocks.adapter

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.eldaza.blockbuilder.fragment.FeaturedBrands

internal object FeaturedBrandsAdapter : (ResponseReader) -> FeaturedBrands.Brand2 {
    override fun invoke(reader: ResponseReader): FeaturedBrands.Brand2 {
        // Indices 0 to 5 must match the responseFields order. Field 1 is read as a String custom
        // type and field 4 as Any. Any null throws.
        return FeaturedBrands.Brand2(
            reader.readString(FeaturedBrands.Brand2.responseFields[0])!!,
            reader.readCustomType<String>(FeaturedBrands.Brand2.responseFields[1] as ResponseField.CustomTypeField)!!,
            reader.readInt(FeaturedBrands.Brand2.responseFields[2])!!,
            reader.readString(FeaturedBrands.Brand2.responseFields[3])!!,
            reader.readCustomType<Any>(FeaturedBrands.Brand2.responseFields[4] as ResponseField.CustomTypeField)!!,
            reader.readObject(FeaturedBrands.Brand2.responseFields[5], FeaturedBrandItemAdapter)!!
        )
    }
}
