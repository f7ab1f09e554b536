package app.blockbuilder.category

import app.blockbuilder.category.CategoryBlocks.CategoryExperience
import d.b.a.a.r
import d.b.a.a.v.m_2

/**
 * The list at index 1 must be non-null, and a null section inside it throws.
 */
object GroupMapper : (m_2) -> CategoryExperience {
    override fun invoke(reader: m_2): CategoryExperience {
        return CategoryExperience(
            reader.c(CategoryExperience.responseFields[0] as r.c)!! as String,
            reader.f(CategoryExperience.responseFields[1], SectionMapper)!!
                .map { it!! },
            reader.e(CategoryExperience.responseFields[2])!!
        )
    }
}
