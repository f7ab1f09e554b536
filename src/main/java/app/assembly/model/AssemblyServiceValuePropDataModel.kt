/*
 * Holds one value-prop row: a step label and its feature text.
 */
package app.assembly.model

import app.databinding26.model.BaseDataModel

data class AssemblyServiceValuePropDataModel(
    val step: String,
    val feature: String
) : BaseDataModel()
