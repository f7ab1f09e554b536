/*
 * Bundles a product's assembly service options with its value-prop rows, keeping productName
 * private to the class.
 */
package app.assembly.model

import app.databinding26.model.BaseDataModel

data class DraveRiaDataModel(
    private val productName: String?,
    val assemblyServiceOptionDataModels: List<AssemblyServiceOptionDataModel>,
    val assemblyServiceValuePropDataModels: List<AssemblyServiceValuePropDataModel>
) : BaseDataModel()
