/*
 * Reads one category Block: its first field as a string, then six fragment slots, each handed to
 * its own fragment mapper through readFragment. SectionMapper calls this once for each list item
 * GroupMapper reads.
 */
package app.blockbuilder.category

import app.blockbuilder.category.CategoryBlocksQuery.Block
import com.apollographql.apollo.api.internal.ResponseReader

object SectionContentMapper : (ResponseReader) -> Block {
    override fun invoke(reader: ResponseReader): Block {
        // Only the leading string is forced non-null; the six readFragment results go to
        // Block.Fragments as returned, in the order of Block.Fragments.RESPONSE_FIELDS indices 0
        // to 5, so reordering either side mismatches fragments.
        return Block(
            reader.readString(Block.RESPONSE_FIELDS[0])!!,
            Block.Fragments(
                reader.readFragment(
                    Block.Fragments.RESPONSE_FIELDS[0],
                    FeaturedBrandsMapper
                ),
                reader.readFragment(
                    Block.Fragments.RESPONSE_FIELDS[1],
                    EventsCarouselMapper
                ),
                reader.readFragment(
                    Block.Fragments.RESPONSE_FIELDS[2],
                    GuideBlockMapper
                ),
                reader.readFragment(
                    Block.Fragments.RESPONSE_FIELDS[3],
                    CardRowMapper
                ),
                reader.readFragment(
                    Block.Fragments.RESPONSE_FIELDS[4],
                    ConfidenceBarMapper
                ),
                reader.readFragment(
                    Block.Fragments.RESPONSE_FIELDS[5],
                    BestSellingProductsMapper
                )
            )
        )
    }
}
