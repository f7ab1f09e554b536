package app.blockbuilder.category

import app.blockbuilder.category.CategoryBlocksQuery.CategoryExperience
import com.apollographql.apollo.api.ResponseField as r
import com.apollographql.apollo.api.internal.ResponseReader as m_2

/**
 * The list at index 1 must be non-null, and a null section inside it throws.
 */
object GroupMapper : (m_2) -> CategoryExperience {
    override fun invoke(reader: m_2): CategoryExperience {
        return CategoryExperience(
            reader.readCustomType<Any>(CategoryExperience.RESPONSE_FIELDS[0] as r.CustomTypeField)!! as String,
            reader.readList(CategoryExperience.RESPONSE_FIELDS[1], SectionMapper)!!
                .map { it!! },
            reader.readString(CategoryExperience.RESPONSE_FIELDS[2])!!
        )
    }
}
