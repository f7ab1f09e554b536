/*
 * An empty abstract class whose only member is a bare companion object.
 */
package app.registry.cyrotro.actionable

abstract class CyroTroActionableCompanionHolder {
    companion object
}
