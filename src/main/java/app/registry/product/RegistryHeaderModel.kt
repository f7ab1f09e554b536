/*
 * Data-binding model for a header with optional action text and a callback, defaulting to
 * NoOpAction.
 */
package app.registry.product

import app.databinding26.model.BaseDataModel

class RegistryHeaderModel(
        val headerText: String,
        val actionText: String? = null,
        val action: () -> Unit = NoOpAction) : BaseDataModel()
