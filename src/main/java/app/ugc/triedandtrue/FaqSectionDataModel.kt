/*
 * Data model for an FAQ section title. Its equality depends only on the section string.
 */
package app.ugc.triedandtrue

import app.databinding26.model.BaseDataModel

class FaqSectionDataModel(val section: String) : BaseDataModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqSectionDataModel) return false

        if (section != other.section) return false

        return true
    }

    /**
     * Matches equals, so models with the same section hash alike.
     */
    override fun hashCode(): Int {
        return section.hashCode()
    }

    override fun toString(): String {
        return "TriedAndTrueFaqSectionTitleDataModel(section=$section)"
    }
}
