/*
 * Holds one document link; at construction it is marked visible only if its name is non-empty and
 * its extension equals ".pdf" exactly.
 */
package app.productoverview.documents

import app.databinding26.model.BaseDataModel

data class AdditionalDocumentsDataModel(
	val url: String,
	val name: String,
	private val extension: String
) : BaseDataModel() {

	companion object {
		private const val PDF_EXTENSION = ".pdf"
	}

	val isVisible: Boolean

	init {
		isVisible = name.isNotEmpty() && extension == PDF_EXTENSION
	}
}
