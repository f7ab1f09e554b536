/*
 * Builds a BestSellingProducts value by reading its three fields by position in RESPONSE_FIELDS: a
 * custom-typed value read as a String, then two strings; any null field throws a
 * NullPointerException at its `!!`.
 */
package app.blockbuilder.category

import com.eldaza.blockbuilder.fragment.BestSellingProducts
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object BestSellingProductsMapper : (ResponseReader) -> BestSellingProducts
{
    override operator fun invoke(reader: ResponseReader): BestSellingProducts
    {
        return BestSellingProducts(
          reader.readCustomType<String>(BestSellingProducts.RESPONSE_FIELDS[0] as ResponseField.CustomTypeField)!!,
          reader.readString(BestSellingProducts.RESPONSE_FIELDS[1])!!,
          reader.readString(BestSellingProducts.RESPONSE_FIELDS[2])!!)
    }
}
