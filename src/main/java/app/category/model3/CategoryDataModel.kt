package app.category.model3

import app.databinding26.model.BaseDataModel

/**
 * Only categoryId is fixed. Every other field can be reassigned after creation.
 */
open class CategoryDataModel(
    open val categoryId: Long,
    open var categoryName: String,
    open var imageUrl: String,
    open var ireId: String,
    // Environmental image for the category. May be empty if none is provided
    open var environmentalImageId: String = "",
    // Link for the category. May be empty if none is provided
    open var categoryLink: String = "",
    open var goesToSelvenor: Boolean = false
) : BaseDataModel()
