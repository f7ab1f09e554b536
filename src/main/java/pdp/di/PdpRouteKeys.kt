/*
 * No members; the empty companion lets extensions be declared on PdpRouteKeys.Companion.
 */
package pdp.di

abstract class PdpRouteKeys {
    companion object
}
