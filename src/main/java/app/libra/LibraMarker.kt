package app.libra

import com.eldaza.libra.response.WFTestGroupAssignment

/**
 * Takes the Libra test group assignments that the app's startup response carries.
 */
interface LibraMarker {
    fun setLibraTestAssignments(libraTestAssignments: List<WFTestGroupAssignment>?)
}
