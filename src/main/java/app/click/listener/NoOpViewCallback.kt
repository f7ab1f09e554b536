/*
 * View callback that ignores its argument, usable as a default.
 */
package app.click.listener

import android.view.View

internal val NoOpViewCallback: (View) -> Unit = { }
