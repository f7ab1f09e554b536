/*
 * Value holder for a two-button row: left and right labels plus a background resource, compared
 * field by field.
 */
package brarefen.favorites.model

import app.databinding26.model.BaseDataModel

class TextLeftRightDataModel(val leftButtonText: String,
                             val rightButtonText: String,
                             val backgroundResource: Int) : BaseDataModel() {

    /**
     * Two models are equal when both labels and the resource id match, whatever their identity.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is TextLeftRightDataModel) {
            return false
        }

        return leftButtonText == other.leftButtonText &&
                rightButtonText == other.rightButtonText &&
                backgroundResource == other.backgroundResource
    }

    /**
     * Combines the same three fields with multiplier 31, so equal models hash alike. An Int's
     * hashCode is its own value. For example, with label hashes a and b and resource r, the result
     * is 31*(31*a+b)+r.
     */
    override fun hashCode(): Int {
        var result = leftButtonText.hashCode()
        result = 31 * result + rightButtonText.hashCode()
        return 31 * result + backgroundResource.hashCode()
    }

    override fun toString(): String {
        return "TextLeftRightDataModel(leftButtonText=$leftButtonText, rightButtonText=$rightButtonText, backgroundResource=$backgroundResource)"
    }

    companion object {
        private const val serialVersionUID = -1964213125189774231L
    }
}
