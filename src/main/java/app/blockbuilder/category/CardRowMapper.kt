package app.blockbuilder.category

import app.blocks.adapter.CardRowReader
import com.eldaza.blockbuilder.fragment.CardRow
import d.b.a.a.r
import d.b.a.a.v.m_2

/**
 * The cards list and every card in it are required, so a null list or null element throws through
 * !!.
 */
object CardRowMapper : (m_2) -> CardRow
{
    override operator fun invoke(reader: m_2): CardRow
    {
        return CardRow(
          reader.c<String>(CardRow.responseFields[0] as r.c)!!,
          reader.e(CardRow.responseFields[1])!!,
          reader.f<CardRow.Card>(CardRow.responseFields[2], CardRowReader)!!.map { it!! },
          reader.e(CardRow.responseFields[3])!!)
    }
}
