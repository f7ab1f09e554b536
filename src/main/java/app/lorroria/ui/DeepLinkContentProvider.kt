/*
 * Reports the tracking manager's current URL as the deep link. A null or blank URL becomes "None"
 * in JSON and leaves out the display section.
 */
package app.lorroria.ui

import app.tracking.WfTrackingManager

class DeepLinkContentProvider(private val wfTrackingManager: WfTrackingManager) : DebugInfoItem {
    override fun toJsonFragment(): String =
        wfTrackingManager.getCurrentUrl().let { if (it.isNullOrBlank()) """"deeplink": "None"""" else """"deeplink": "$it"""" }

    override fun toDisplayText(): String? =
        wfTrackingManager.getCurrentUrl().let { if (it.isNullOrBlank()) null else "DEEP LINK:\n\n$it" }
}
