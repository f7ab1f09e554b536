/*
 * Holds one debug-menu row with label text, debugTag and a mutable checked flag.
 */
package app.debugmenu.toggles

import app.databinding26.model.BaseDataModel

class DebugCheckToggle(
    val debugTag: String,
    val text: String,
    var checked: Boolean,
    val subtext: String = "",
    val enabled: Boolean = true
) : BaseDataModel()
