package app.blockbuilder.category

import app.blockbuilder.category.CategoryBlocks.Block
import d.b.a.a.v.m_2

/**
 * The as Block cast throws ClassCastException if the nested read yields anything else.
 */
object SectionMapper : (m_2.a_2) -> Block {
    override fun invoke(reader: m_2.a_2): Block {
        return reader.a(
            SectionContentMapper
        ) as Block
    }
}
