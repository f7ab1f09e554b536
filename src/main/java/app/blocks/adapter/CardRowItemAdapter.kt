package app.blocks.adapter

import com.apollographql.apollo.api.internal.ResponseReader
import com.eldaza.blockbuilder.fragment.CardRow
import com.eldaza.blockbuilder.fragment.ImageFragment

internal object CardRowItemAdapter : (ResponseReader) -> CardRow.Image2 {
    override fun invoke(reader: ResponseReader): CardRow.Image2 {
        return CardRow.Image2(
            reader.readString(CardRow.Image2.responseFields[0])!!,
            reader.readFragment(CardRow.Image2.Fragments.responseFields[0], ImageFragmentAdapter)!!.let {
                it as ImageFragment
                CardRow.Image2.Fragments(it)
            }
        )
    }
}
