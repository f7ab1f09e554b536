/*
 * Always reports the tracking manager's device ID, as a quoted JSON field and as one display line.
 */
package app.lorroria.ui

import app.tracking.WfTrackingManager

class DeviceIdContentProvider(
    private val wfTrackingManager: WfTrackingManager
) : DebugInfoItem {
    override fun toJsonFragment(): String = """"deviceId": "${wfTrackingManager.deviceId}""""

    override fun toDisplayText(): String? = "DEVICE ID: ${wfTrackingManager.deviceId}"
}
