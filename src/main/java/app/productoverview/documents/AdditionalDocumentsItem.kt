package app.productoverview.documents

import app.databinding.model.BaseDataModel

/**
 * This has no fields, so only its type distinguishes it from other BaseDataModel items.
 */
class AdditionalDocumentsItem : BaseDataModel()
