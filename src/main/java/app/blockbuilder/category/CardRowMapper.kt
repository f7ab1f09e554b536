/*
 * Builds a CardRow from a response reader by reading four fields by position in
 * CardRow.RESPONSE_FIELDS; the third is a list whose items are read by CardRowReader.
 */
package app.blockbuilder.category

import app.blocks.adapter.CardRowReader
import com.eldaza.blockbuilder.fragment.CardRow
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CardRowMapper : (ResponseReader) -> CardRow
{
    override operator fun invoke(reader: ResponseReader): CardRow
    {
        return CardRow(
          reader.readCustomType<String>(CardRow.RESPONSE_FIELDS[0] as ResponseField.CustomTypeField)!!,
          reader.readString(CardRow.RESPONSE_FIELDS[1])!!,
          reader.readList<CardRow.Card>(CardRow.RESPONSE_FIELDS[2], CardRowReader)!!.map { it!! },
          reader.readString(CardRow.RESPONSE_FIELDS[3])!!)
    }
}
