/*
 * Reads a GuideBlock fragment from its seven declared response fields in index order, requiring
 * every one to be present.
 */
package app.blockbuilder.category

import app.blocks.adapter.GuideBlockAdapter
import com.eldaza.blockbuilder.fragment.GuideBlock
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object GuideBlockMapper : (ResponseReader) -> GuideBlock {
    override fun invoke(reader: ResponseReader): GuideBlock {
        // Index 2 is a nested object parsed by GuideBlockAdapter, and index 5 is a custom scalar
        // kept as Any, unlike index 0, which is cast to String.
        return GuideBlock(
            reader.readCustomType<Any>(GuideBlock.RESPONSE_FIELDS[0] as ResponseField.CustomTypeField)!! as String,
            reader.readString(GuideBlock.RESPONSE_FIELDS[1])!!,
            reader.readObject(GuideBlock.RESPONSE_FIELDS[2], GuideBlockAdapter)!!,
            reader.readString(GuideBlock.RESPONSE_FIELDS[3])!!,
            reader.readString(GuideBlock.RESPONSE_FIELDS[4])!!,
            reader.readCustomType<Any>(GuideBlock.RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!,
            reader.readString(GuideBlock.RESPONSE_FIELDS[6])!!
        )
    }
}
