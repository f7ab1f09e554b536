package app.blockbuilder.category

import app.blocks.adapter.GuideBlockAdapter
import com.eldaza.blockbuilder.fragment.GuideBlock
import d.b.a.a.r
import d.b.a.a.v.m_2

/**
 * Seven fields are read by index in constructor order. Index 5 has no String cast, so it keeps
 * whatever type reader.c returns.
 */
object GuideBlockMapper : (m_2) -> GuideBlock {
    override fun invoke(reader: m_2): GuideBlock {
        return GuideBlock(
            reader.c(GuideBlock.responseFields[0] as r.c)!! as String,
            reader.e(GuideBlock.responseFields[1])!!,
            reader.d(GuideBlock.responseFields[2], GuideBlockAdapter)!!,
            reader.e(GuideBlock.responseFields[3])!!,
            reader.e(GuideBlock.responseFields[4])!!,
            reader.c(GuideBlock.responseFields[5] as r.c)!!,
            reader.e(GuideBlock.responseFields[6])!!
        )
    }
}
