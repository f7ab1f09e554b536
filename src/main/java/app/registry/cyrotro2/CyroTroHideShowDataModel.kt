/*
 * Holds a header plus an optional guest name and note for data binding.
 */
package app.registry.cyrotro2

import app.databinding26.model.BaseDataModel

data class CyroTroHideShowDataModel constructor(
    val header: String,
    val guestName: String?,
    val note: String?,
) : BaseDataModel()
