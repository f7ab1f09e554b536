package app.blockbuilder.category

import com.eldaza.blockbuilder.fragment.ConfidenceBar
import d.b.a.a.r
import d.b.a.a.v.m_2

/**
 * Each responseFields index must line up with the ConfidenceBar constructor order, and any null
 * field throws.
 */
object ConfidenceBarMapper : (m_2) -> ConfidenceBar {
    override fun invoke(reader: m_2): ConfidenceBar {
        return ConfidenceBar(
            reader.c(ConfidenceBar.responseFields[0] as r.c)!! as String,
            reader.e(ConfidenceBar.responseFields[1])!!,
            reader.e(ConfidenceBar.responseFields[2])!!
        )
    }
}
