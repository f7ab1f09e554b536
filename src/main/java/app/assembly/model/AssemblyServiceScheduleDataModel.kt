/*
 * Pairs a calendar of time windows keyed by day with the scheduled window. firstDate and lastDate
 * read the first and last keys and throw when the map is empty.
 */
package app.assembly.model

import app.databinding26.model.BaseDataModel

class AssemblyServiceScheduleDataModel(
    val calendar: LinkedHashMap<String, List<AssemblyTimeWindowDataModel>>,
    val scheduledAssemblyWindow: AssemblyTimeWindowDataModel
) : BaseDataModel() {
    val firstDate: String
        get() = calendar.keys.first()

    val lastDate: String
        get() = calendar.keys.last()
}
