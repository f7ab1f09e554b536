/*
 * No members; the empty companion lets extensions be declared on PdpDataKeys.Companion.
 */
package pdp.di

abstract class PdpDataKeys {
    companion object
}
