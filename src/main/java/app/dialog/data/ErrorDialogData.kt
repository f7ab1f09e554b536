/*
 * Error-dialog value whose equality, hash and text form all use its three private fields, so two
 * instances with the same content compare equal.
 */
package app.dialog.data

import app.logging.context.ContextualInfo

class ErrorDialogData(private val title: String,
											private val description: String,
											private val contextualInfo : ContextualInfo<*>?) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ErrorDialogData) return false
		if (title != other.title) return false
		if (description != other.description) return false
		if (contextualInfo != other.contextualInfo) return false
		return true
	}

	/**
	 * Folds the fields together with multiplier 31; a null contextualInfo contributes 0, which
	 * matches equals treating two nulls as equal.
	 */
	override fun hashCode(): Int {
		var result = title.hashCode()
		result = 31 * result + description.hashCode()
		result = 31 * result + (contextualInfo?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ErrorDialogData(title=$title, description=$description, contextualInfo=$contextualInfo)"
	}
}
