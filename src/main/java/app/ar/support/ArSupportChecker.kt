/*
 * Exposes a single query reporting whether the device supports AR.
 */
package app.ar.support

interface ArSupportChecker {
    fun isArSupported(): Boolean
}
