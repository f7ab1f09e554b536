package app.resources.ids3

import app.cart.dialog.EldazaFragmentManager
import app.cart.dialog.BaseFragment

/**
 * Debug-option hooks. The three getters each supply the fragment for one settings view.
 */
interface DebugOptionsShim {
    fun applyOverride(settingsListener: EldazaFragmentManager, environment: String, fragmentTag: String)
    fun showDebugMenu()
    fun refreshDebugMenu()
    fun applyOverrideValue(settingsListener: EldazaFragmentManager, value: String)
    fun resetDebugState()
    fun getCurrentSettings(): BaseFragment
    fun getPersistedSettings(): BaseFragment
    fun getOverrideSettings(): BaseFragment
}
