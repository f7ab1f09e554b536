/*
 * No members; the empty companion lets extensions be declared on PdpLayoutKeys.Companion.
 */
package pdp.di

abstract class PdpLayoutKeys {
    companion object
}
