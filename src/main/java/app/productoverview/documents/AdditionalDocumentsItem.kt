/*
 * Declares a data-binding model type with no fields beyond BaseDataModel.
 */
package app.productoverview.documents

import app.databinding26.model.BaseDataModel

class AdditionalDocumentsItem : BaseDataModel()
