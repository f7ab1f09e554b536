/*
 * No members; the empty companion lets extensions be declared on PdpEventKeys.Companion.
 */
package pdp.di

abstract class PdpEventKeys {
    companion object
}
