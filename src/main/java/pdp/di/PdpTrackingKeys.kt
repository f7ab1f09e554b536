/*
 * No members; the empty companion lets extensions be declared on PdpTrackingKeys.Companion.
 */
package pdp.di

abstract class PdpTrackingKeys {
    companion object
}
