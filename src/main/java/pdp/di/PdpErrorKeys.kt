/*
 * No members; the empty companion lets extensions be declared on PdpErrorKeys.Companion.
 */
package pdp.di

abstract class PdpErrorKeys {
    companion object
}
