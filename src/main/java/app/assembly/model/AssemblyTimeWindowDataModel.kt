/*
 * Time window holding raw start and end timestamps, two display strings, and a mutable isSelected
 * flag that view models toggle.
 */
package app.assembly.model

import app.databinding26.model.BaseDataModel

open class AssemblyTimeWindowDataModel(
    open val endTimestamp: String?,
    open val startTimestamp: String?,
    open val formattedStartTimestamp: String?,
    open val formattedTimeWindow: String?,
    open var isSelected: Boolean
) : BaseDataModel()
