/*
 * Reads the query's CategoryExperience: a custom scalar cast to String, a list of blocks parsed
 * item by item through SectionMapper, and a string.
 */
package app.blockbuilder.category

import app.blockbuilder.category.CategoryBlocksQuery.CategoryExperience
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object GroupMapper : (ResponseReader) -> CategoryExperience {
    override fun invoke(reader: ResponseReader): CategoryExperience {
        // A null list or any null block throws instead of being dropped.
        return CategoryExperience(
            reader.readCustomType<Any>(CategoryExperience.RESPONSE_FIELDS[0] as ResponseField.CustomTypeField)!! as String,
            reader.readList(CategoryExperience.RESPONSE_FIELDS[1], SectionMapper)!!
                .map { it!! },
            reader.readString(CategoryExperience.RESPONSE_FIELDS[2])!!
        )
    }
}
