package app.blockbuilder.category

import com.eldaza.blockbuilder.fragment.ConfidenceBar
import com.apollographql.apollo.api.ResponseField as r
import com.apollographql.apollo.api.internal.ResponseReader as m_2

/**
 * Each responseFields index must line up with the ConfidenceBar constructor order, and any null
 * field throws.
 */
object ConfidenceBarMapper : (m_2) -> ConfidenceBar {
    override fun invoke(reader: m_2): ConfidenceBar {
        return ConfidenceBar(
            reader.readCustomType<Any>(ConfidenceBar.RESPONSE_FIELDS[0] as r.CustomTypeField)!! as String,
            reader.readString(ConfidenceBar.RESPONSE_FIELDS[1])!!,
            reader.readString(ConfidenceBar.RESPONSE_FIELDS[2])!!
        )
    }
}
