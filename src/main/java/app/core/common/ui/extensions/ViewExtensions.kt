package app.core.common.ui.extensions

import android.view.View

/**
 * Whether the view is attached to a window.
 */
fun View.isAttached(): Boolean = isAttachedToWindow
