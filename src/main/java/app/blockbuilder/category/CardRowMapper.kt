package app.blockbuilder.category

import app.blocks.adapter.CardRowReader
import com.eldaza.blockbuilder.fragment.CardRow
import com.apollographql.apollo.api.ResponseField as r
import com.apollographql.apollo.api.internal.ResponseReader as m_2

/**
 * The cards list and every card in it are required, so a null list or null element throws through
 * !!.
 */
object CardRowMapper : (m_2) -> CardRow
{
    override operator fun invoke(reader: m_2): CardRow
    {
        return CardRow(
          reader.readCustomType<String>(CardRow.RESPONSE_FIELDS[0] as r.CustomTypeField)!!,
          reader.readString(CardRow.RESPONSE_FIELDS[1])!!,
          reader.readList<CardRow.Card>(CardRow.RESPONSE_FIELDS[2], CardRowReader)!!.map { it!! },
          reader.readString(CardRow.RESPONSE_FIELDS[3])!!)
    }
}
