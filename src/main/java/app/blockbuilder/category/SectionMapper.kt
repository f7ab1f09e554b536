/*
 * Turns each list item into a Block by reading it as an object with SectionContentMapper, for
 * GroupMapper's list read.
 */
package app.blockbuilder.category

import app.blockbuilder.category.CategoryBlocksQuery.Block
import com.apollographql.apollo.api.internal.ResponseReader

object SectionMapper : (ResponseReader.ListItemReader) -> Block {
    override fun invoke(reader: ResponseReader.ListItemReader): Block {
        return reader.readObject(
            SectionContentMapper
        ) as Block
    }
}
