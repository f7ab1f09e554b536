package app.blockbuilder.category

import com.eldaza.blockbuilder.fragment.BestSellingProducts
import d.b.a.a.r
import d.b.a.a.v.m_2

/**
 * Reads the three fields in responseFields order. Each !! throws NullPointerException when that
 * field is absent.
 */
object BestSellingProductsMapper : (m_2) -> BestSellingProducts
{
    override operator fun invoke(reader: m_2): BestSellingProducts
    {
        return BestSellingProducts(
          reader.c<String>(BestSellingProducts.responseFields[0] as r.c)!!,
          reader.e(BestSellingProducts.responseFields[1])!!,
          reader.e(BestSellingProducts.responseFields[2])!!)
    }
}
