/*
 * A data model for a null state whose equality and hash depend only on its tag. Instances with
 * equal tags compare equal, subclasses included. hashCode uses the tag alone, so it agrees with
 * equals.
 */
package app.feature.toggle

import app.databinding26.model.BaseDataModel

/** DataModel implementation that can be used for a null state.  */
open class NullDataModel(private val tag: Any = "") : BaseDataModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is NullDataModel) {
            return false
        }

        if (tag != other.tag) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return tag.hashCode()
    }

    override fun toString(): String {
        return "NullDataModel(tag=$tag)"
    }
}
