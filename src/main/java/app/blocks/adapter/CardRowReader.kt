/*
 * Reads one card from a list element by handing that element's object reader to CardRowAdapter.
 */
package app.blocks.adapter

import com.apollographql.apollo.api.internal.ResponseReader
import com.eldaza.blockbuilder.fragment.CardRow

internal object CardRowReader : (ResponseReader.ListItemReader) -> CardRow.Card {
    override fun invoke(scope: ResponseReader.ListItemReader): CardRow.Card {
        return scope.readObject(CardRowAdapter)
    }
}
