/*
 * Builds a ConfidenceBar fragment from a GraphQL response by reading its three declared fields by
 * index: a custom scalar cast to String, then two strings; any absent field throws.
 */
package app.blockbuilder.category

import com.eldaza.blockbuilder.fragment.ConfidenceBar
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ConfidenceBarMapper : (ResponseReader) -> ConfidenceBar {
    override fun invoke(reader: ResponseReader): ConfidenceBar {
        return ConfidenceBar(
            reader.readCustomType<Any>(ConfidenceBar.RESPONSE_FIELDS[0] as ResponseField.CustomTypeField)!! as String,
            reader.readString(ConfidenceBar.RESPONSE_FIELDS[1])!!,
            reader.readString(ConfidenceBar.RESPONSE_FIELDS[2])!!
        )
    }
}
