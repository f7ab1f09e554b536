package app.core.pdp.common.extensions

import android.view.View

/**
 * A view's visibility for this flag: shown for true, gone for false.
 */
fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE
