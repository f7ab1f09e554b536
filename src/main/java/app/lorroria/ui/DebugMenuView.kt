package app.lorroria.ui

/**
 * setDebugValues replaces the whole map, while putDebugValue sets a single key.
 */
interface DebugMenuView {
    fun setDebugEnabled(enabled: Boolean)
    fun putDebugValue(key: String, value: String)
    fun clearDebugValues()
    fun setDebugValues(debugMap: Map<String, String>)
    fun reloadDebugValues()
}
