/*
 * Declares a callback contract with a single completion notification.
 */
package app.registry.cyrotro2

interface CyroTroNavigationListener {
    fun onComplete()
}
