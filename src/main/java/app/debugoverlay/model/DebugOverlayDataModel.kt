/*
 * Holds the overlay flags: two preference values read once at construction, and an employee flag
 * that starts false and is set later, with each change notifying observers.
 */
package app.debugoverlay.model

import app.databinding26.model.BaseDataModel
import app.permission.primer.DebugPreferences

open class DebugOverlayDataModel(debugPreferencesStore: DebugPreferences) : BaseDataModel() {
    private val showTrackingLog = debugPreferencesStore.isTrackingLogEnabled()
    private val lorroRiaEnabled = debugPreferencesStore.isLorroRiaEnabled()
    private var isEmployee = false

    fun shouldShowOverlay() = showTrackingLog || lorroRiaEnabled

    /**
     * Example: with LorroRia enabled but no customer emission yet, this gives false.
     */
    fun isLorroRiaAvailable() = lorroRiaEnabled && isEmployee

    fun isTrackingLogEnabled() = showTrackingLog

    fun setEmployee(employee: Boolean) {
        isEmployee = employee
        notifyChange()
    }
}
