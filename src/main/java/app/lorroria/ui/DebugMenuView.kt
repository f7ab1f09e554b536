/*
 * Interface for a debug menu: an enable flag, key/value debug entries that can be put one at a
 * time, set as a map or cleared, the last visited screen, and settable callbacks for issue type,
 * file, severity and backlog choices.
 */
package app.lorroria.ui

import com.eldaza.eldaza.models.extensions.SelectedImageExt

interface DebugMenuView {
    fun setDebugEnabled(enabled: Boolean)
    fun putDebugValue(key: String, value: String)
    fun clearDebugValues()
    fun setDebugValues(debugMap: Map<String, String>)
    fun reloadDebugValues()
    /** The screen last visited, whose ticket config the presenter loads. */
    fun getVisitedScreen(): String
    var onTypeIssueSelected: (String, String) -> Unit
    var onFileSelected: (SelectedImageExt) -> Unit
    var onSeveritySelected: (String) -> Unit
    var onBackLogSelected: (String, String) -> Unit
}
