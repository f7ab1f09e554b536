/*
 * No members; the empty companion lets extensions be declared on PdpFlagKeys.Companion.
 */
package pdp.di

abstract class PdpFlagKeys {
    companion object
}
