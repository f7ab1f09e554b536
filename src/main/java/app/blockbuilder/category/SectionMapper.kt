package app.blockbuilder.category

import app.blockbuilder.category.CategoryBlocksQuery.Block
import com.apollographql.apollo.api.internal.ResponseReader as m_2

/**
 * The as Block cast throws ClassCastException if the nested read yields anything else.
 */
object SectionMapper : (m_2.ListItemReader) -> Block {
    override fun invoke(reader: m_2.ListItemReader): Block {
        return reader.readObject(
            SectionContentMapper
        ) as Block
    }
}
