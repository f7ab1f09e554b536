/*
 * Builds one CardRow.Card from a GraphQL response reader, reading five fields in RESPONSE_FIELDS
 * order and handing the nested image object to CardRowItemAdapter.
 */
package app.blocks.adapter

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.eldaza.blockbuilder.fragment.CardRow

internal object CardRowAdapter : (ResponseReader) -> CardRow.Card {
    override fun invoke(reader: ResponseReader): CardRow.Card {
        // Indices 0 to 4 must match the RESPONSE_FIELDS order, and a null in any field throws.
        return CardRow.Card(
            reader.readString(CardRow.Card.RESPONSE_FIELDS[0])!!,
            reader.readCustomType<String>(CardRow.Card.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            reader.readString(CardRow.Card.RESPONSE_FIELDS[2])!!,
            reader.readString(CardRow.Card.RESPONSE_FIELDS[3])!!,
            reader.readObject(CardRow.Card.RESPONSE_FIELDS[4], CardRowItemAdapter)!!
        )
    }
}
