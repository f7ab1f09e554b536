/*
 * Describes one debug-menu row: debugTag, label text, optional subtext, enabled flag, and no
 * checked state.
 */
package app.debugmenu.toggles

import app.databinding26.model.BaseDataModel

class DebugToggle(
    val debugTag: String,
    val text: String,
    val subtext: String = "",
    val enabled: Boolean = true
) : BaseDataModel()
