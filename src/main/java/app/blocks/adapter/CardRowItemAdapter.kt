/*
 * Builds a CardRow.Image from a response reader: a string field, then its image fragment, which
 * ImageFragmentAdapter parses and Fragments wraps.
 */
package app.blocks.adapter

import com.apollographql.apollo.api.internal.ResponseReader
import com.eldaza.blockbuilder.fragment.CardRow
import com.eldaza.blockbuilder.fragment.ImageFragment

internal object CardRowItemAdapter : (ResponseReader) -> CardRow.Image {
    override fun invoke(reader: ResponseReader): CardRow.Image {
        return CardRow.Image(
            reader.readString(CardRow.Image.RESPONSE_FIELDS[0])!!,
            reader.readFragment(CardRow.Image.Fragments.RESPONSE_FIELDS[0], ImageFragmentAdapter)!!.let {
                // The cast narrows the parsed value for the Fragments constructor; a missing
                // fragment has already thrown at !!.
                it as ImageFragment
                CardRow.Image.Fragments(it)
            }
        )
    }
}
