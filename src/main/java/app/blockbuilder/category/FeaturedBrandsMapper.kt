package app.blockbuilder.category

import app.blocks.adapter.FeaturedBrandsReader
import com.eldaza.blockbuilder.fragment.FeaturedBrands
import d.b.a.a.r
import d.b.a.a.v.m_2

/**
 * The list at index 2 must be present and hold no null entries, or the !! calls throw.
 */
object FeaturedBrandsMapper : (m_2) -> FeaturedBrands {
    override fun invoke(reader: m_2): FeaturedBrands {
        return FeaturedBrands(
            reader.c(FeaturedBrands.responseFields[0] as r.c)!! as String,
            reader.e(FeaturedBrands.responseFields[1])!!,
            reader.f(FeaturedBrands.responseFields[2], FeaturedBrandsReader)!!
                .map { it!! },
            reader.e(FeaturedBrands.responseFields[3])!!
        )
    }
}
