/*
 * Data model for the department header, holding the header text and a slim hero image id. Two
 * instances are equal when both fields match. hashCode combines the same two fields (text hash
 * times 31, plus id hash), so it agrees with equals.
 */
package app.category.model2

import app.databinding26.model.BaseDataModel

class CategoryDepartmentHeaderDataModel(
    val headerText: String,
    val slimHeroIreId: Long,
) : BaseDataModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryDepartmentHeaderDataModel) return false

        if (headerText != other.headerText) return false
        return slimHeroIreId == other.slimHeroIreId
    }

    override fun hashCode(): Int {
        var result = headerText.hashCode()
        result = 31 * result + slimHeroIreId.hashCode()
        return result
    }

    override fun toString(): String {
        return "CategoryDepartmentHeaderDataModel(" +
            "headerText=$headerText, " +
            "slimHeroIreId=$slimHeroIreId)"
    }
}
