/*
 * Implements the navigation listener with a completion callback that does nothing.
 */
package app.registry.cyrotro2

internal class NoOpNavigationListener : CyroTroNavigationListener {
    override fun onComplete() {
        // No Op
    }
}
