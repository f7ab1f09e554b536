/*
 * Analytics contract for the primer: one event per button state, plus display.
 */
package app.databinding13

import app.mvp.BackNavTrackable

interface XrPermissionTracker : BackNavTrackable {

    fun trackAcceptClicked()

    fun trackDenyClicked()

    fun trackSettingsDenyClicked()

    fun trackSettingsOpenClicked()

    fun trackModalShown()
}
