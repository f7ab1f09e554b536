/*
 * Pairs a criteria type with a contextual-info filter as an immutable value. Equality, hashing and
 * text output are all built from the two fields, so bindings holding equal type and filter are
 * interchangeable as map keys or set members.
 */
package app.telemetry.criteria

import library.data.dispatch.core.criteria.filter.ContextualInfoFilter
import app.core.telemetry.types.CriteriaType

class CriteriaFilterBinding constructor(
        val type: CriteriaType,
        val criteriaFilter: ContextualInfoFilter
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CriteriaFilterBinding) return false
        if (this.type != other.type) return false
        if (this.criteriaFilter != other.criteriaFilter) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // For example, a type hash of 3 and a filter hash of 4 give 31*3+4 = 97.
        result = 31 * result + criteriaFilter.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("CriteriaFilterBinding(type=")
                .append(type)
                .append(", criteriaFilter=")
                .append(criteriaFilter)
                .append(')')
        return builder.toString()
    }

}
