package app.blockbuilder.category

import app.blockbuilder.category.CategoryBlocks.Block
import d.b.a.a.v.m_2

/**
 * The typename at index 0 must be non-null. The six fragment reads carry no !!, so each result is
 * passed into Fragments as returned.
 */
object SectionContentMapper : (m_2) -> Block {
    override fun invoke(reader: m_2): Block {
        // The Fragments indices 0 to 5 must follow the Fragments constructor parameter order.
        return Block(
            reader.e(Block.responseFields[0])!!,
            Block.Fragments(
                reader.a(
                    Block.Fragments.responseFields[0],
                    FeaturedBrandsMapper
                ),
                reader.a(
                    Block.Fragments.responseFields[1],
                    EventsCarouselMapper
                ),
                reader.a(
                    Block.Fragments.responseFields[2],
                    GuideBlockMapper
                ),
                reader.a(
                    Block.Fragments.responseFields[3],
                    CardRowMapper
                ),
                reader.a(
                    Block.Fragments.responseFields[4],
                    ConfidenceBarMapper
                ),
                reader.a(
                    Block.Fragments.responseFields[5],
                    BestSellingProductsMapper
                )
            )
        )
    }
}
