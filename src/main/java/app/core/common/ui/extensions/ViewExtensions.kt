package app.core.common.ui.extensions

import android.view.View

/**
 * Whether the view is attached to a window.
 */
fun View.isAttached(): Boolean = isAttachedToWindow

/**
 * Tags the view with a test automation id: the key is the id's hash and the value [value]. A hash
 * that the platform does not accept as a tag key (top byte 0 or 1) is not set.
 */
fun View.setTestIdTag(testAutomationId: String, value: Any) {
    val key = testAutomationId.hashCode()
    if ((key ushr 24) >= 2) setTag(key, value)
}
