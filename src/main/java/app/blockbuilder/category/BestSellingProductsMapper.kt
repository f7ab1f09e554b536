package app.blockbuilder.category

import com.eldaza.blockbuilder.fragment.BestSellingProducts
import com.apollographql.apollo.api.ResponseField as r
import com.apollographql.apollo.api.internal.ResponseReader as m_2

/**
 * Reads the three fields in responseFields order. Each !! throws NullPointerException when that
 * field is absent.
 */
object BestSellingProductsMapper : (m_2) -> BestSellingProducts
{
    override operator fun invoke(reader: m_2): BestSellingProducts
    {
        return BestSellingProducts(
          reader.readCustomType<String>(BestSellingProducts.RESPONSE_FIELDS[0] as r.CustomTypeField)!!,
          reader.readString(BestSellingProducts.RESPONSE_FIELDS[1])!!,
          reader.readString(BestSellingProducts.RESPONSE_FIELDS[2])!!)
    }
}
